/*
 * Wraps Android's BLE API for scanning, connecting and exchanging characteristic data, and reports
 * each outcome as an event through EventBusUtils. Scan results and GATT callbacks share one device
 * map keyed by MAC address, so a BleDevice keeps its RSSI, connection state and last data across
 * scan, connect and read. Open connections live in a second map keyed by MAC: connectDevice fills
 * it and a disconnect callback empties it. Read, write and subscribe calls act only on a MAC found
 * there, so they need connectDevice first and a finished service discovery.
 */
package cn.aldevia.tools.helper.bluetooth;

import android.Manifest;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothProfile;
import android.bluetooth.le.BluetoothLeScanner;
import android.bluetooth.le.ScanCallback;
import android.bluetooth.le.ScanResult;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.core.content.ContextCompat;

import cn.aldevia.tools.ToolsAppDelegate;
import cn.aldevia.tools.events.BLEDeviceEvent;
import cn.aldevia.tools.events.BLEDeviceServiceEvent;
import cn.aldevia.tools.events.EventBusUtils;
import cn.aldevia.tools.events.StringEvent;

import com.inuker.bluetooth.library.model.BleGattCharacter;
import com.inuker.bluetooth.library.model.BleGattService;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArraySet;

/**
 * Bluetooth LE for the H5 bridge, on Android's own BLE API: scanning, one GATT connection per
 * device, reads, writes and notifications. Results are dispatched through {@link EventBusUtils}
 * as ON_BLE_SCAN, STATUS_BLE_CHANGED, ON_RECV_DATA_SUCCESS/FAILED, ON_WRITE_DATA_SUCCESS/FAILED,
 * cn.aldevia.xwebkit.ON_BLE_STATUS_CHANGED (adapter state) and com.iworkgo.workgo.GET_SERVICE_LIST.
 */
public class BluetoothHelper {
    /**
     * This is the descriptor setNotify looks for on a characteristic. Writing the enable or
     * disable notification value to it switches notifications on the peripheral.
     */
    private static final UUID CLIENT_CONFIG = UUID.fromString("00002902-0000-1000-8000-00805f9b34fb");
    /**
     * Volatile so that the double-checked creation in getInstance publishes a fully built instance
     * to other threads.
     */
    private static volatile BluetoothHelper sInstance;

    /**
     * Holds every BleDevice seen by scan or GATT callbacks, keyed by MAC. Insertion order is kept,
     * so results list in order of first sighting. Every access locks this map itself.
     */
    private final Map<String, BleDevice> scanResult = new LinkedHashMap<>();
    /**
     * Open GATT connections by MAC, locked on itself. connectDevice fills it, and
     * onConnectionStateChange empties it on disconnect or on a failed connect.
     */
    private final Map<String, BluetoothGatt> gatts = new LinkedHashMap<>();
    /**
     * Lower-cased characteristic UUIDs with notifications turned on, so lookups ignore case.
     * Copy-on-write, so it can be read while it changes without a lock.
     */
    private final Set<String> subscribedChars = new CopyOnWriteArraySet<>();
    /**
     * The GATT of the device that connected most recently; getSupportedGattServices reads only
     * this one.
     */
    private BluetoothGatt lastGatt;
    /**
     * Makes registerStateReceiver register the adapter-state receiver at most once.
     */
    private boolean receiverRegistered;

    public static BluetoothHelper getInstance() {
        if (sInstance == null) {
            synchronized (BluetoothHelper.class) {
                if (sInstance == null) {
                    sInstance = new BluetoothHelper();
                }
            }
        }
        return sInstance;
    }

    private Context context() {
        return ToolsAppDelegate.getInstance().getApplicationContext();
    }

    private BluetoothAdapter adapter() {
        return BluetoothAdapter.getDefaultAdapter();
    }

    /**
     * Returns false when the device has no Bluetooth adapter, as well as when the adapter is off.
     */
    public boolean checkBLEEnabled() {
        BluetoothAdapter a = adapter();
        return a != null && a.isEnabled();
    }

    public boolean checkBLEPermission() {
        // From Android 12 (S), scanning and connecting need the two runtime Bluetooth permissions;
        // before that, BLE scanning needs fine location. The loop returns false at the first
        // permission not granted.
        String[] needed = Build.VERSION.SDK_INT >= Build.VERSION_CODES.S
                ? new String[]{Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT}
                : new String[]{Manifest.permission.ACCESS_FINE_LOCATION};
        for (String p : needed) {
            if (ContextCompat.checkSelfPermission(context(), p) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    /**
     * Runs for each advertisement. A known MAC only gets its RSSI updated, so its connection state
     * and data survive. The event carries the shared map entry, not a copy.
     */
    private final ScanCallback scanCallback = new ScanCallback() {
        @Override
        public void onScanResult(int callbackType, ScanResult result) {
            BluetoothDevice d = result.getDevice();
            BleDevice device;
            synchronized (scanResult) {
                device = scanResult.get(d.getAddress());
                if (device == null) {
                    device = new BleDevice(d, result.getRssi());
                    scanResult.put(d.getAddress(), device);
                } else {
                    device.setRssi(result.getRssi());
                }
            }
            EventBusUtils.getInstance().dispatchEvent(new BLEDeviceEvent("ON_BLE_SCAN", device));
        }
    };

    @SuppressWarnings("MissingPermission")
    public void startScan() {
        // The adapter-state receiver starts with the first scan, so ON_BLE_STATUS_CHANGED events
        // only come after startScan has run once.
        registerStateReceiver();
        BluetoothAdapter a = adapter();
        BluetoothLeScanner scanner = a == null ? null : a.getBluetoothLeScanner();
        // With no adapter, or no LE scanner (as when Bluetooth is off), nothing is cleared or
        // started and the previous results stay.
        if (scanner != null) {
            synchronized (scanResult) {
                // Old results are dropped before the new scan starts, so the map holds only this
                // scan's devices plus any that GATT callbacks add later.
                scanResult.clear();
            }
            scanner.startScan(scanCallback);
        }
    }

    @SuppressWarnings("MissingPermission")
    public void stopScan() {
        BluetoothAdapter a = adapter();
        BluetoothLeScanner scanner = a == null ? null : a.getBluetoothLeScanner();
        if (scanner != null) {
            // stopScan must get the same callback object that startScan used, which is why
            // scanCallback is a field.
            scanner.stopScan(scanCallback);
        }
    }

    /** The devices found by the last scan, by MAC address. */
    public Map<String, BleDevice> getScanBleResult() {
        synchronized (scanResult) {
            // Returns a copy made under the lock, so callers can iterate it while scanning goes
            // on. The BleDevice values are the same objects, not copies.
            return new LinkedHashMap<>(scanResult);
        }
    }

    /**
     * Looks up the BleDevice for a GATT callback's device. If the MAC was never scanned, or a new
     * scan cleared it, an entry with RSSI 0 is added, so callbacks always have an entry to update.
     */
    private BleDevice deviceOf(BluetoothDevice d) {
        synchronized (scanResult) {
            BleDevice device = scanResult.get(d.getAddress());
            if (device == null) {
                device = new BleDevice(d, 0);
                scanResult.put(d.getAddress(), device);
            }
            return device;
        }
    }

    private final BluetoothGattCallback gattCallback = new BluetoothGattCallback() {
        @Override
        @SuppressWarnings("MissingPermission")
        public void onConnectionStateChange(BluetoothGatt gatt, int status, int newState) {
            BleDevice device = deviceOf(gatt.getDevice());
            // Both conditions must hold. A connected state with an error status, or a success
            // status with any other state, is handled as a disconnect.
            boolean connected = status == BluetoothGatt.GATT_SUCCESS && newState == BluetoothProfile.STATE_CONNECTED;
            device.setState(connected ? BleDevice.STATE_CONNECTED : BleDevice.STATE_DISCONNECTED);
            if (connected) {
                lastGatt = gatt;
                // Service discovery starts right after connecting. Its result arrives in
                // onServicesDiscovered, and find can see no service before it finishes.
                gatt.discoverServices();
            } else {
                // On any outcome other than connected, the connection is forgotten and closed. A
                // later read or write for this MAC then finds no GATT and reports failure.
                synchronized (gatts) {
                    gatts.remove(gatt.getDevice().getAddress());
                }
                gatt.close();
            }
            EventBusUtils.getInstance().dispatchEvent(new BLEDeviceEvent("STATUS_BLE_CHANGED", device));
        }

        @Override
        public void onServicesDiscovered(BluetoothGatt gatt, int status) {
            // Dispatched whatever the status, with the service list the GATT holds at that moment.
            EventBusUtils.getInstance().dispatchEvent(new BLEDeviceServiceEvent("com.iworkgo.workgo.GET_SERVICE_LIST", gatt.getServices()));
        }

        @Override
        public void onCharacteristicRead(BluetoothGatt gatt, BluetoothGattCharacteristic c, int status) {
            received(gatt, c, status == BluetoothGatt.GATT_SUCCESS);
        }

        @Override
        public void onCharacteristicChanged(BluetoothGatt gatt, BluetoothGattCharacteristic c) {
            // A notification that arrives after subscribeDevice always counts as a successful
            // read.
            received(gatt, c, true);
        }

        @Override
        public void onCharacteristicWrite(BluetoothGatt gatt, BluetoothGattCharacteristic c, int status) {
            BleDevice device = deviceOf(gatt.getDevice());
            // The event carries the shared device entry; a write does not change its data field.
            EventBusUtils.getInstance().dispatchEvent(new BLEDeviceEvent(
                    status == BluetoothGatt.GATT_SUCCESS ? "ON_WRITE_DATA_SUCCESS" : "ON_WRITE_DATA_FAILED", device));
        }
    };

    /**
     * Shared by reads and notifications. On success it stores the service UUID, characteristic
     * UUID and value on the device; on failure the last data stays. The event gets a copy taken
     * now, so a later notification that changes the entry before the main thread runs the listener
     * does not change what that listener sees.
     */
    private void received(BluetoothGatt gatt, BluetoothGattCharacteristic c, boolean ok) {
        BleDevice device = deviceOf(gatt.getDevice());
        if (ok) {
            device.setData(c.getService().getUuid().toString(), c.getUuid().toString(), c.getValue());
        }
        EventBusUtils.getInstance().dispatchEvent(new BLEDeviceEvent(ok ? "ON_RECV_DATA_SUCCESS" : "ON_RECV_DATA_FAILED", device.copy()));
    }

    @SuppressWarnings("MissingPermission")
    public void connectDevice(String mac, boolean autoConnect) {
        BluetoothAdapter a = adapter();
        // A null MAC or a missing adapter returns without sending any event.
        if (a == null || mac == null) {
            return;
        }
        // getRemoteDevice rejects a string that is not a valid Bluetooth address with
        // IllegalArgumentException.
        BluetoothDevice d = a.getRemoteDevice(mac);
        // connectGatt returns at once; the outcome comes later through
        // gattCallback.onConnectionStateChange.
        BluetoothGatt gatt = d.connectGatt(context(), autoConnect, gattCallback);
        BluetoothGatt old;
        synchronized (gatts) {
            old = gatts.put(mac, gatt);
        }
        // Connecting again to the same MAC replaces the stored GATT, and the older one is closed,
        // so the map holds one connection per device.
        if (old != null && old != gatt) {
            old.close();
        }
    }

    @SuppressWarnings("MissingPermission")
    public void disconnectDevice(String mac) {
        BluetoothGatt gatt;
        synchronized (gatts) {
            gatt = gatts.get(mac);
        }
        if (gatt != null) {
            // This only asks to disconnect. The map entry is removed and the GATT closed in
            // onConnectionStateChange, when the callback reports the disconnect.
            gatt.disconnect();
        }
    }

    /** The services of the device connected last, as found by service discovery. */
    public List<BleGattService> getSupportedGattServices() {
        // Returns an empty list when nothing has connected yet. Otherwise each discovered service
        // is converted to the library's model, keeping each characteristic's UUID and property
        // bits.
        List<BleGattService> list = new ArrayList<>();
        BluetoothGatt gatt = lastGatt;
        if (gatt == null) {
            return list;
        }
        for (BluetoothGattService s : gatt.getServices()) {
            List<BleGattCharacter> chars = new ArrayList<>();
            for (BluetoothGattCharacteristic c : s.getCharacteristics()) {
                chars.add(new BleGattCharacter(c.getUuid(), c.getProperties()));
            }
            list.add(new BleGattService(s.getUuid(), chars));
        }
        return list;
    }

    /**
     * Decodes the property bit mask. For example, PROPERTY_READ | PROPERTY_NOTIFY gives read and
     * notify true, write and indicate false. Write is true for either kind of write, with or
     * without response.
     */
    public CharacteristicInfo.Properties getProperties(BleGattCharacter character) {
        int p = character.getProperty();
        CharacteristicInfo.Properties properties = new CharacteristicInfo.Properties();
        properties.read = (p & BluetoothGattCharacteristic.PROPERTY_READ) != 0;
        properties.write = (p & (BluetoothGattCharacteristic.PROPERTY_WRITE | BluetoothGattCharacteristic.PROPERTY_WRITE_NO_RESPONSE)) != 0;
        properties.notify = (p & BluetoothGattCharacteristic.PROPERTY_NOTIFY) != 0;
        properties.indicate = (p & BluetoothGattCharacteristic.PROPERTY_INDICATE) != 0;
        return properties;
    }

    /**
     * Returns null when the MAC has no open GATT, when either UUID is null, or when the service or
     * characteristic is not among those discovered. A malformed UUID string throws
     * IllegalArgumentException from UUID.fromString.
     */
    private BluetoothGattCharacteristic find(String mac, String serviceUuid, String charUuid) {
        BluetoothGatt gatt;
        synchronized (gatts) {
            gatt = gatts.get(mac);
        }
        if (gatt == null || serviceUuid == null || charUuid == null) {
            return null;
        }
        BluetoothGattService s = gatt.getService(UUID.fromString(serviceUuid));
        return s == null ? null : s.getCharacteristic(UUID.fromString(charUuid));
    }

    private BluetoothGatt gattOf(String mac) {
        synchronized (gatts) {
            return gatts.get(mac);
        }
    }

    /**
     * Writes the bytes given as comma-separated numbers ("1,2,255,").
     */
    @SuppressWarnings("MissingPermission")
    public void writeData(String mac, String serviceUuid, String charUuid, String data) {
        // A null result here, meaning no connection or no such characteristic, leads straight to
        // the failure event below.
        BluetoothGattCharacteristic c = find(mac, serviceUuid, charUuid);
        boolean started = false;
        if (c != null) {
            List<Byte> bytes = new ArrayList<>();
            // Parses comma-separated decimal numbers. For "1,2,255," split drops the trailing
            // empty part, and casting "1", "2", "255" to bytes gives {1, 2, -1}. Blank parts are
            // skipped, and a part that is not a number throws NumberFormatException.
            for (String part : data.split(",")) {
                if (!part.trim().isEmpty()) {
                    bytes.add((byte) Integer.parseInt(part.trim()));
                }
            }
            byte[] value = new byte[bytes.size()];
            for (int i = 0; i < value.length; i++) {
                value[i] = bytes.get(i);
            }
            c.setValue(value);
            // writeCharacteristic returns false when the write never started; a started write
            // reports its result in onCharacteristicWrite instead.
            started = gattOf(mac).writeCharacteristic(c);
        }
        if (!started) {
            // The failure event is sent here only when no write was started.
            failed(mac, "ON_WRITE_DATA_FAILED");
        }
    }

    @SuppressWarnings("MissingPermission")
    public void readData(String mac, String serviceUuid, String charUuid) {
        BluetoothGattCharacteristic c = find(mac, serviceUuid, charUuid);
        // Short-circuits, so gattOf is called only after find has found the characteristic, which
        // means the MAC had a GATT.
        if (c == null || !gattOf(mac).readCharacteristic(c)) {
            failed(mac, "ON_RECV_DATA_FAILED");
        }
    }

    /**
     * Sends a failure event for a MAC, adding an entry for it if the MAC is unknown. Without an
     * adapter, or with a null MAC, no event is sent.
     */
    private void failed(String mac, String type) {
        BluetoothAdapter a = adapter();
        if (a != null && mac != null) {
            EventBusUtils.getInstance().dispatchEvent(new BLEDeviceEvent(type, deviceOf(a.getRemoteDevice(mac))));
        }
    }

    @SuppressWarnings("MissingPermission")
    private boolean setNotify(String mac, String serviceUuid, String charUuid, boolean enable) {
        BluetoothGattCharacteristic c = find(mac, serviceUuid, charUuid);
        if (c == null) {
            return false;
        }
        BluetoothGatt gatt = gattOf(mac);
        // Turns on local delivery to onCharacteristicChanged; the descriptor write below tells the
        // peripheral to send.
        gatt.setCharacteristicNotification(c, enable);
        BluetoothGattDescriptor d = c.getDescriptor(CLIENT_CONFIG);
        if (d != null) {
            d.setValue(enable ? BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE : BluetoothGattDescriptor.DISABLE_NOTIFICATION_VALUE);
            gatt.writeDescriptor(d);
        }
        // Returns true once the characteristic is found, even when it has no configuration
        // descriptor or the descriptor write did not start.
        return true;
    }

    public void subscribeDevice(String mac, String serviceUuid, String charUuid) {
        if (setNotify(mac, serviceUuid, charUuid, true)) {
            // charUuid is not null here: find returns null for a null charUuid, and setNotify then
            // returns false.
            subscribedChars.add(charUuid.toLowerCase());
        }
    }

    public void unSubscribeDevice(String mac, String serviceUuid, String charUuid) {
        // The UUID leaves the subscribed set even when its characteristic cannot be found.
        setNotify(mac, serviceUuid, charUuid, false);
        if (charUuid != null) {
            subscribedChars.remove(charUuid.toLowerCase());
        }
    }

    public boolean isSubscribeCharUUID(String charUuid) {
        return charUuid != null && subscribedChars.contains(charUuid.toLowerCase());
    }

    private void registerStateReceiver() {
        if (receiverRegistered) {
            return;
        }
        // The flag is set before registering. The receiver stays registered on the application
        // context.
        receiverRegistered = true;
        context().registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                int state = intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, BluetoothAdapter.ERROR);
                // The turning-on and turning-off states, and a missing extra read as ERROR, all
                // map to "unknown".
                String s = state == BluetoothAdapter.STATE_ON ? "poweredOn"
                        : state == BluetoothAdapter.STATE_OFF ? "poweredOff" : "unknown";
                EventBusUtils.getInstance().dispatchEvent(new StringEvent("cn.aldevia.xwebkit.ON_BLE_STATUS_CHANGED", s));
            }
        }, new IntentFilter(BluetoothAdapter.ACTION_STATE_CHANGED));
    }
}
