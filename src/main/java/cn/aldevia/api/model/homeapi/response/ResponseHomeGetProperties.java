/*
 * Response map from keys to Property values; getProperty returns null when a key is absent.
 */
package cn.aldevia.api.model.homeapi.response;

import androidx.annotation.NonNull;

import cn.aldevia.api.http.model.common.Property;

import java.util.HashMap;

public class ResponseHomeGetProperties extends HashMap<String, Property> {

    public Property getProperty(@NonNull String key) {
        return this.get(key);
    }
}
