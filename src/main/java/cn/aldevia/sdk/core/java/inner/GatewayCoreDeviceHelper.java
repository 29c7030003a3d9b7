/*
 * Device types live in a static concurrent map keyed by tag and shared by all callers and threads;
 * a tag that was never stored reads as 0.
 */
package cn.aldevia.sdk.core.java.inner;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Gateway facts of the core layer: the device type of a tag (0 single, 1 gateway, 2 sub-device,
 * 3 sub-gateway) and the communication bits of a gateway's supported flags.
 */
public final class GatewayCoreDeviceHelper {

    private static final Map<String, Byte> sDeviceTypes = new ConcurrentHashMap<>();

    private GatewayCoreDeviceHelper() {
    }

    public static void putDeviceType(String deviceTag, int type) {
        // ConcurrentHashMap rejects null keys, which is why the null check is needed. Types are
        // stored as a byte, so 300 would be kept as 44.
        if (deviceTag != null) {
            sDeviceTypes.put(deviceTag, (byte) type);
        }
    }

    public static byte getDeviceType(String deviceTag) {
        Byte type = deviceTag == null ? null : sDeviceTypes.get(deviceTag);
        return type == null ? 0 : type;
    }

    /** The communication bits of a gateway's supported flags (bits 4-7; 1 = sub-devices talk through the gateway's session). */
    public static int getSupportedFlag4Communication(int supportedFlag) {
        // Flags 0x1A give 1.
        return (supportedFlag >> 4) & 0x0f;
    }
}
