/*
 * A map from property name to Property. setProperty puts one entry, replacing any entry with the
 * same name, and returns this so calls chain.
 */
package cn.aldevia.api.http.model.homeapi.request;

import cn.aldevia.api.http.model.common.Property;

import java.util.HashMap;

public class RequestHomeSetProperty extends HashMap<String, Property> {
    public RequestHomeSetProperty setProperty(String name, Property property) {
        put(name, property);
        return this;
    }
}
