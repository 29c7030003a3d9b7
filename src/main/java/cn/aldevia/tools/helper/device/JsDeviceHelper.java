/*
 * Keeps one process-wide map from MAC address to the last JsBleDevice added for it, so later calls
 * can find a device again by its MAC. The map is concurrent, so adds and lookups may come from
 * different threads.
 */
package cn.aldevia.tools.helper.device;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The bluetooth devices the H5 page has worked with, by MAC address.
 */
public class JsDeviceHelper {
    private static final JsDeviceHelper INSTANCE = new JsDeviceHelper();
    private final Map<String, JsBleDevice> devices = new ConcurrentHashMap<>();

    public static JsDeviceHelper getInstance() {
        return INSTANCE;
    }

    /** Adds the device, replacing one with the same MAC address. */
    public void addDevice(JsBleDevice device) {
        if (device != null && device.getMac() != null) {
            devices.put(device.getMac(), device);
        }
    }

    public JsBleDevice getDevice(String mac) {
        return mac == null ? null : devices.get(mac);
    }
}
