/*
 * A `LinkedHashMap` with `String` keys that turns whole-valued numbers into `Integer`, both on
 * `put` and on `get`. For example, 2.0 comes back as 2, while 2.5 is unchanged. Null values pass
 * through untouched.
 */
package cn.aldevia.smarthome_v2_android.ui.scene;

import java.util.LinkedHashMap;

public class NumberFixedLinkedHashMap extends LinkedHashMap<String, Object> {
    @Override
    public Object put(String key, Object value) {
        if (value == null) {
            return super.put(key, value);
        } else {
            return super.put(key, fixNumber(value));
        }
    }

    @Override
    public Object get( Object key ) {
        Object obj = super.get(key);
        if (obj == null) {
            return obj;
        } else {
            // Also converts values already in the map, such as ones placed there by the inherited
            // `putAll` without going through the overridden `put`.
            return fixNumber(obj);
        }
    }

    private Object fixNumber(Object object) {
        if(object instanceof Number) {
            Number value = (Number) object;
            // Out-of-range values stay as they are: the double 1e10 converts to
            // `Integer.MAX_VALUE`, which is not equal to 1e10, so it is not replaced.
            int intValue = value.intValue();
            double doubleValue = value.doubleValue();
            if(intValue == doubleValue) {
                object = intValue;
            }
        }
        return object;
    }
}
