/*
 * Is itself a string-keyed map, so callers put any property names and values straight into it.
 */
package cn.aldevia.api.http.model.deviceapi.request;

import java.util.HashMap;

public class RequestDeviceSetProperties extends HashMap<String, Object> {


    public RequestDeviceSetProperties() {
        super();
    }
}
