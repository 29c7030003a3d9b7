package cn.aldevia.tools.helper.bluetooth;

import android.bluetooth.BluetoothDevice;

/**
 * A bluetooth device seen by {@link BluetoothHelper}: the scan record (rssi), the connection state
 * (1 = connected, 0 = not) and the last data read from or notified by one of its characteristics.
 */
public class BleDevice {
    public static final int STATE_DISCONNECTED = 0;
    public static final int STATE_CONNECTED = 1;

    private final BluetoothDevice device;
    private int rssi;
    private int state = STATE_DISCONNECTED;
    private byte[] data;
    private String dataFromServiceUUid;
    private String dataFromCharUUid;

    public BleDevice(BluetoothDevice device, int rssi) {
        this.device = device;
        this.rssi = rssi;
    }

    public BluetoothDevice getDevice() {
        return device;
    }

    /** The device's MAC address. */
    public String getDeviceId() {
        return device.getAddress();
    }

    public int getRssi() {
        return rssi;
    }

    void setRssi(int rssi) {
        this.rssi = rssi;
    }

    public int getState() {
        return state;
    }

    void setState(int state) {
        this.state = state;
    }

    public byte[] getData() {
        return data;
    }

    public String getDataFromServiceUUid() {
        return dataFromServiceUUid;
    }

    public String getDataFromCharUUid() {
        return dataFromCharUUid;
    }

    void setData(String serviceUuid, String charUuid, byte[] data) {
        this.dataFromServiceUUid = serviceUuid;
        this.dataFromCharUUid = charUuid;
        this.data = data;
    }

    /** This device as it is now, for an event that the main thread handles later. */
    BleDevice copy() {
        BleDevice copy = new BleDevice(device, rssi);
        copy.state = state;
        copy.setData(dataFromServiceUUid, dataFromCharUUid, data);
        return copy;
    }
}
