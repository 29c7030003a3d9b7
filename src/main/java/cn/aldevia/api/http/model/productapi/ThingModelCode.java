/*
 * Wraps a string-to-string specs map, the type of a service's code entry.
 */
package cn.aldevia.api.http.model.productapi;

import java.util.Map;

public class ThingModelCode {
    public Map<String, String> specs;
}
