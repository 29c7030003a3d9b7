package cn.aldevia.lib.android.foundation.utils;

import java.util.Locale;

/**
 * MAC address helpers; separators (":" or "-") and case do not matter.
 */
public final class XMACUtils {

    private XMACUtils() {
    }

    private static String normalize(String mac) {
        return mac == null ? null : mac.replace(":", "").replace("-", "").toUpperCase(Locale.ENGLISH);
    }

    /** Twelve hex digits, with or without separators. */
    public static boolean isMac(String mac) {
        String m = normalize(mac);
        return m != null && m.matches("[0-9A-F]{12}");
    }

    public static boolean macCompare(String mac1, String mac2) {
        String a = normalize(mac1);
        return a != null && a.equals(normalize(mac2));
    }
}
