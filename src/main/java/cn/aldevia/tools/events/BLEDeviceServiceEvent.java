/*
 * Event carrying a device's list of GATT services, dispatched when service discovery finishes.
 */
package cn.aldevia.tools.events;

import android.bluetooth.BluetoothGattService;

import java.util.List;

/**
 * The GATT services found on a connected device.
 */
public class BLEDeviceServiceEvent extends Event<List<BluetoothGattService>> {
    public BLEDeviceServiceEvent(String type, List<BluetoothGattService> services) {
        super(type, services);
    }
}
