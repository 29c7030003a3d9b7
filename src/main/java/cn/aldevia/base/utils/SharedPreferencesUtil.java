package cn.aldevia.base.utils;

import android.content.Context;
import android.content.SharedPreferences;

import cn.aldevia.base.BaseApplication;

/** The app's key/value settings, in one SharedPreferences file. */
public class SharedPreferencesUtil {
    /** The file's name: the start reads its settings before BaseApplication is there. */
    public static final String NAME = "app_shared_preferences";

    private SharedPreferencesUtil() {
    }

    private static SharedPreferences sp() {
        return BaseApplication.getInstance().getApplicationContext().getSharedPreferences(NAME, Context.MODE_PRIVATE);
    }

    public static void keepShared(String key, String value) {
        sp().edit().putString(key, value).apply();
    }

    public static void keepShared(String key, boolean value) {
        sp().edit().putBoolean(key, value).apply();
    }

    public static void keepShared(String key, long value) {
        sp().edit().putLong(key, value).apply();
    }

    /** The string under key, or null. */
    public static String queryValue(String key) {
        try {
            return sp().getString(key, null);
        } catch (ClassCastException e) {
            return null;
        }
    }

    /** The string under key, or defValue. */
    public static String queryValue(String key, String defValue) {
        String value = queryValue(key);
        return value == null ? defValue : value;
    }

    public static boolean queryBooleanValue(String key) {
        try {
            return sp().getBoolean(key, false);
        } catch (ClassCastException e) {
            return false;
        }
    }

    public static long queryLongValue(String key) {
        try {
            return sp().getLong(key, 0L);
        } catch (ClassCastException e) {
            return 0L;
        }
    }

    public static void deleteValue(String key) {
        sp().edit().remove(key).apply();
    }
}
