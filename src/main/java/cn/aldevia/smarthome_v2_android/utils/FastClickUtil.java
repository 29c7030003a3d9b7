/*
 * Reports whether this call came within 500 ms of the previous one; every call, fast or not,
 * resets the shared timestamp.
 */
package cn.aldevia.smarthome_v2_android.utils;

public class FastClickUtil {

    public static final long CLICK_DURATION = 500L;
    private static long lastClickTime = 0L;

    public static boolean isFastClick() {
        long l = System.currentTimeMillis();
        boolean result = l - lastClickTime <= CLICK_DURATION ? true : false;
        lastClickTime = l;
        return result;
    }
}
