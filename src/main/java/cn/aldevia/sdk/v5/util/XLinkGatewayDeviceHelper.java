/*
 * Keeps two process-wide tables keyed by device tag: the gateway tag each sub-device belongs to,
 * and each sub-device's hardware state byte. parseSubDevicePacket turns a gateway's frame list
 * into core devices, filling the gateway table and the core helper's device-type table as it goes.
 * Lookups by sub-device tag therefore work once that gateway's list has been parsed.
 */
package cn.aldevia.sdk.v5.util;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import cn.aldevia.sdk.common.ByteUtil;
import cn.aldevia.sdk.core.java.inner.GatewayCoreDeviceHelper;
import cn.aldevia.sdk.core.java.model.gateway.ExtendedDeviceInfoFrame;
import cn.aldevia.sdk.core.model.XLinkCoreDevice;

/**
 * Which gateway each sub-device belongs to, the sub-devices' hardware states, and the sub-device
 * lists gateways report.
 */
public final class XLinkGatewayDeviceHelper {

    /**
     * Concurrent maps, so readers and writers may be on different threads; they reject null keys
     * and values, which is why every put checks for null first. Entries stay until a later put
     * overwrites them.
     */
    private static final Map<String, String> sGatewayOfSubDevice = new ConcurrentHashMap<>();
    private static final Map<String, Byte> sHardwareStates = new ConcurrentHashMap<>();

    private XLinkGatewayDeviceHelper() {
    }

    public static String getGatewayDevTagBySubDevTag(String subDeviceTag) {
        return subDeviceTag == null ? null : sGatewayOfSubDevice.get(subDeviceTag);
    }

    public static void putGatewayOfSubDevice(String subDeviceTag, String gatewayTag) {
        if (subDeviceTag != null && gatewayTag != null) {
            sGatewayOfSubDevice.put(subDeviceTag, gatewayTag);
        }
    }

    /** 0 single device, 1 gateway, 2 sub-device, 3 sub-gateway. */
    public static int getDeviceTypeByDevTag(String deviceTag) {
        return GatewayCoreDeviceHelper.getDeviceType(deviceTag);
    }

    public static void putSubDeviceHardwareState(String deviceTag, byte state) {
        if (deviceTag != null) {
            sHardwareStates.put(deviceTag, state);
        }
    }

    public static byte getSubDeviceHardwareState(String deviceTag) {
        Byte state = deviceTag == null ? null : sHardwareStates.get(deviceTag);
        // An unknown or null tag reads as 0, the same as a stored state of 0.
        return state == null ? 0 : state;
    }

    /**
     * The sub-devices of a gateway's list: each frame's client id is the device's MAC; the
     * devices are recorded as belonging to the gateway, with their type.
     */
    public static List<XLinkCoreDevice> parseSubDevicePacket(String gatewayTag, List<ExtendedDeviceInfoFrame> frames) {
        List<XLinkCoreDevice> devices = new ArrayList<>();
        if (frames == null) {
            return devices;
        }
        for (ExtendedDeviceInfoFrame frame : frames) {
            XLinkCoreDevice device = new XLinkCoreDevice();
            device.setDeviceId(frame.deviceId);
            device.setMacAddress(ByteUtil.bytesToHex(frame.clientId));
            // The tag is read only after the id and MAC are set on the device. A sub-device
            // reported again replaces its earlier gateway mapping, and a null gatewayTag records
            // nothing.
            String tag = device.getDeviceTag();
            putGatewayOfSubDevice(tag, gatewayTag);
            GatewayCoreDeviceHelper.putDeviceType(tag, frame.deviceType);
            devices.add(device);
        }
        return devices;
    }
}
