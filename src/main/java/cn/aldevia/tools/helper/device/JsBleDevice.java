/*
 * Carries a bluetooth device's name, MAC, uuid, signal strength, connection state and services,
 * lets a caller pick one service by uuid, and writes the whole device as the JSON the H5 page
 * reads. Each service is nested through its own toJSONObject.
 */
package cn.aldevia.tools.helper.device;

import cn.aldevia.tools.helper.bluetooth.BleDeviceService;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * A bluetooth device as the H5 page sees it (also parsed from the page's JSON).
 */
public class JsBleDevice {
    private String name;
    private String mac;
    private String uuid;
    private int rssi;
    private boolean connected;
    private BleDeviceService[] services;

    public String getMac() {
        return mac;
    }

    public void setMac(String mac) {
        this.mac = mac;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public void setRssi(int rssi) {
        this.rssi = rssi;
    }

    public void setConnected(boolean connected) {
        this.connected = connected;
    }

    public BleDeviceService[] getServices() {
        return services;
    }

    public void setServices(BleDeviceService[] services) {
        this.services = services;
    }

    /** The service with this uuid (case ignored); null when the device has none. */
    public BleDeviceService getBleDeviceServiceFromUUid(String serviceUuid) {
        if (services == null || serviceUuid == null) {
            return null;
        }
        // A linear scan returns the first match, so of two services with the same uuid the earlier
        // one wins. Null entries are skipped.
        for (BleDeviceService s : services) {
            if (s != null && serviceUuid.equalsIgnoreCase(s.getUuid())) {
                return s;
            }
        }
        return null;
    }

    public JSONObject toJSONObject() {
        JSONObject o = new JSONObject();
        try {
            o.put("name", name);
            o.put("mac", mac);
            o.put("uuid", uuid);
            // rssi and connected are primitives, so a device whose values were never set is
            // written with rssi 0 and connected false.
            o.put("rssi", rssi);
            o.put("connected", connected);
            // The "services" key is left out when services is null, while an empty array still
            // gives "services": [].
            if (services != null) {
                JSONArray a = new JSONArray();
                for (BleDeviceService s : services) {
                    a.put(s.toJSONObject());
                }
                o.put("services", a);
            }
        } catch (JSONException e) {
            // keys are fixed and values plain: cannot happen
        }
        return o;
    }
}
