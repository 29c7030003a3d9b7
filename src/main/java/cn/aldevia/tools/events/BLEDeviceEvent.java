/*
 * Bluetooth event whose payload is the BleDevice it concerns, tagged with a type string such as
 * ON_BLE_SCAN.
 */
package cn.aldevia.tools.events;

import cn.aldevia.tools.helper.bluetooth.BleDevice;

/**
 * A bluetooth device event (scan result, connection state, data read or written).
 */
public class BLEDeviceEvent extends Event<BleDevice> {
    public BLEDeviceEvent(String type, BleDevice device) {
        super(type, device);
    }
}
