package cn.aldevia.base.utils;

import android.util.Log;

/**
 * App log: one-argument calls log under the default tag, two-argument calls under the given tag.
 * Set {@link #setEnabled} false to silence the debug/info output.
 */
public class LogUtil {
    private static final String DEFAULT_TAG = "SmartHome";
    private static boolean sEnabled = true;

    private LogUtil() {
    }

    public static void setEnabled(boolean enabled) {
        sEnabled = enabled;
    }

    public static void d(String msg) {
        d(DEFAULT_TAG, msg);
    }

    public static void d(String tag, String msg) {
        if (sEnabled) {
            Log.d(tag, String.valueOf(msg));
        }
    }

    public static void i(String msg) {
        i(DEFAULT_TAG, msg);
    }

    public static void i(String tag, String msg) {
        if (sEnabled) {
            Log.i(tag, String.valueOf(msg));
        }
    }

    public static void e(String msg) {
        e(DEFAULT_TAG, msg);
    }

    public static void e(String tag, String msg) {
        Log.e(tag, String.valueOf(msg));
    }
}
