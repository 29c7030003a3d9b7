/*
 * A type tag string with a free-form specs map.
 */
package cn.aldevia.api.http.model.productapi;

import java.util.Map;

public class ThingModelType {
    public String type;
    public Map<String, Object> specs;
}
