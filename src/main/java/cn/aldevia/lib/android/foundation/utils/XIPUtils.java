package cn.aldevia.lib.android.foundation.utils;

/**
 * IP address helpers.
 */
public final class XIPUtils {

    private XIPUtils() {
    }

    /** An IPv4 address as Android gives it (little-endian int) to dotted text, e.g. 0x0101A8C0 -> "192.168.1.1". */
    public static String ipIntToString(int ip) {
        return (ip & 0xff) + "." + ((ip >> 8) & 0xff) + "." + ((ip >> 16) & 0xff) + "." + ((ip >> 24) & 0xff);
    }
}
