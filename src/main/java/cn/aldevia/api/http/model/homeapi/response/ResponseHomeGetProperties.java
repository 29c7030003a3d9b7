/*
 * Map from key to Property, deserialized as a plain HashMap.
 */
package cn.aldevia.api.http.model.homeapi.response;

import cn.aldevia.api.http.model.common.Property;

import java.util.HashMap;

/**
 * 房屋自定义字段详情
 */
public class ResponseHomeGetProperties extends HashMap<String, Property> {

    /**
     * Returns null when the key is absent.
     */
    public Property getProperty(String key) {
        return get(key);
    }

}
