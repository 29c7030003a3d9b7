package cn.aldevia.sdk.common;

import java.net.Inet4Address;
import java.net.InterfaceAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.util.Collection;
import java.util.Collections;
import java.util.Enumeration;
import java.util.Map;

/**
 * General helpers of the SDK: null-safe comparisons and emptiness checks, network lookups.
 */
public class CommonUtil {

    public static boolean isEmpty(Collection<?> collection) {
        return collection == null || collection.isEmpty();
    }

    public static boolean isEmpty(Map<?, ?> map) {
        return map == null || map.isEmpty();
    }

    public static boolean isEmpty(byte[] data) {
        return data == null || data.length == 0;
    }

    public static boolean isEmpty(CharSequence str) {
        return str == null || str.length() == 0;
    }

    /** Null-safe equals: two nulls are equal. */
    public static boolean isObjEquals(Object a, Object b) {
        return a == null ? b == null : a.equals(b);
    }

    /** True when obj is non-null and of exactly the given class. */
    public static boolean isClassEquals(Class<?> clazz, Object obj) {
        return obj != null && clazz == obj.getClass();
    }

    /**
     * The class of the first non-null element of a collection; Void when the object is no
     * collection or holds no element.
     */
    public static Class<?> getCollectionValueType(Object obj) {
        if (obj instanceof Collection) {
            for (Object o : (Collection<?>) obj) {
                if (o != null) {
                    return o.getClass();
                }
            }
        }
        return Void.class;
    }

    /**
     * Fills [0] with this host's first non-loopback IPv4 address and [1] with its sub-network
     * broadcast address; entries are left as they are when no such interface is up. The setting
     * xlink.udp.broadcast (a system property; the tests and the start set 127.0.0.1) replaces the lookup.
     */
    public static void getIpAndSubnetworkBroadcastAddress(String[] ipAndBroadcast) {
        if (ipAndBroadcast == null || ipAndBroadcast.length < 2) {
            return;
        }
        String configured = System.getProperty("xlink.udp.broadcast");
        if (configured != null && !configured.isEmpty()) {
            ipAndBroadcast[0] = "127.0.0.1";
            ipAndBroadcast[1] = configured;
            return;
        }
        try {
            Enumeration<NetworkInterface> nis = NetworkInterface.getNetworkInterfaces();
            for (NetworkInterface ni : nis == null ? Collections.<NetworkInterface>emptyList() : Collections.list(nis)) {
                if (!ni.isUp() || ni.isLoopback()) {
                    continue;
                }
                for (InterfaceAddress ia : ni.getInterfaceAddresses()) {
                    if (ia.getAddress() instanceof Inet4Address && ia.getBroadcast() != null) {
                        ipAndBroadcast[0] = ia.getAddress().getHostAddress();
                        ipAndBroadcast[1] = ia.getBroadcast().getHostAddress();
                        return;
                    }
                }
            }
        } catch (SocketException ignored) {
        }
    }
}
