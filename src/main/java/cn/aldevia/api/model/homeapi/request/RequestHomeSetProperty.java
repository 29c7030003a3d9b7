/*
 * Map of string keys to Property values; setProperty replaces any existing entry for its key and
 * returns the map so calls chain.
 */
package cn.aldevia.api.model.homeapi.request;

import androidx.annotation.NonNull;

import cn.aldevia.api.http.model.common.Property;

import java.util.HashMap;

public class RequestHomeSetProperty extends HashMap<String, Property> {

    public RequestHomeSetProperty setProperty(@NonNull String key, @NonNull Property property) {
        this.put(key, property);
        return this;
    }
}
