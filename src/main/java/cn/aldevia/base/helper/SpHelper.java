/*
 * Wraps one private SharedPreferences file chosen by name, "sp_helper" unless another is given.
 * Every getter returns the caller's default when the key is absent.
 */
package cn.aldevia.base.helper;

import android.content.Context;
import android.content.SharedPreferences;

/** Typed access to one SharedPreferences file. */
public class SpHelper {
    private static final String DEFAULT_NAME = "sp_helper";
    private final SharedPreferences sp;

    public SpHelper(Context context) {
        this(context, DEFAULT_NAME);
    }

    public SpHelper(Context context, String name) {
        // MODE_PRIVATE makes the file readable only by this app.
        sp = context.getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    public String getStringValue(String key, String defValue) {
        return sp.getString(key, defValue);
    }

    public void setStringValue(String key, String value) {
        // apply updates memory at once and writes to disk in the background, so an immediate read
        // sees the new value.
        sp.edit().putString(key, value).apply();
    }

    public int getIntValue(String key, int defValue) {
        // getInt throws ClassCastException if the key holds a value of another type.
        return sp.getInt(key, defValue);
    }

    public void setIntValue(String key, int value) {
        sp.edit().putInt(key, value).apply();
    }

    public void setBooleanValue(String key, boolean value) {
        sp.edit().putBoolean(key, value).apply();
    }

    /**
     * All removals go into one editor and one apply, so they land together; an empty keys array
     * applies an empty edit.
     */
    public void remove(String... keys) {
        SharedPreferences.Editor editor = sp.edit();
        for (String key : keys) {
            editor.remove(key);
        }
        editor.apply();
    }
}
