/*
 * Plain holder of a service uuid and its CharacteristicInfo array, with a case-insensitive lookup
 * by characteristic uuid and a JSON form for the page.
 */
package cn.aldevia.tools.helper.bluetooth;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * A GATT service as the H5 page sees it: its uuid and characteristics.
 */
public class BleDeviceService {
    private String uuid;
    private CharacteristicInfo[] properties;

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public void setProperties(CharacteristicInfo[] properties) {
        this.properties = properties;
    }

    /** The characteristic with this uuid (case ignored); null when the service has none. */
    public CharacteristicInfo getCharacteristicInfoFromUUid(String charUuid) {
        // A missing array or a null uuid gives null instead of throwing.
        if (properties == null || charUuid == null) {
            return null;
        }
        for (CharacteristicInfo info : properties) {
            // equalsIgnoreCase lets upper- and lower-case uuid strings match, and null entries are
            // skipped.
            if (info != null && charUuid.equalsIgnoreCase(info.getUuid())) {
                return info;
            }
        }
        return null;
    }

    public JSONObject toJSONObject() {
        JSONObject o = new JSONObject();
        try {
            o.put("uuid", uuid);
            // When no array was set, the "characteristics" key is left out; an empty array is
            // written as [].
            if (properties != null) {
                JSONArray a = new JSONArray();
                for (CharacteristicInfo info : properties) {
                    a.put(info.toJSONObject());
                }
                o.put("characteristics", a);
            }
        } catch (JSONException e) {
            // keys are fixed and values plain: cannot happen
        }
        return o;
    }
}
