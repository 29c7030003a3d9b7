package cn.aldevia.api.http.model.deviceapi.response;

import java.util.HashMap;

/**
 * 其它属性 <property_name, property_value></property_name>
 * <p>
 * <p>
 * {
 * "port": "11:22:33:44:55:66"
 * }
 */

public class ResponseDeviceGetProductProperty extends HashMap<String, String> {
}
