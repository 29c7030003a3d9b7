/*
 * Holds one GATT characteristic's uuid and its four support flags, and turns them into the JSON
 * object handed to the H5 page. The uuid is always written, while a properties object appears only
 * when setProperties was given a non-null value.
 */
package cn.aldevia.tools.helper.bluetooth;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A GATT characteristic as the H5 page sees it: its uuid and what it supports.
 */
public class CharacteristicInfo {
    private String uuid;
    private Properties properties;

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public void setProperties(Properties properties) {
        this.properties = properties;
    }

    public JSONObject toJSONObject() {
        JSONObject o = new JSONObject();
        try {
            o.put("uuid", uuid);
            // Without properties the JSON has no "properties" key at all, rather than four false
            // flags.
            if (properties != null) {
                JSONObject p = new JSONObject();
                p.put("read", properties.read);
                p.put("write", properties.write);
                p.put("notify", properties.notify);
                p.put("indicate", properties.indicate);
                o.put("properties", p);
            }
        } catch (JSONException e) {
            // keys are fixed and values plain: cannot happen
        }
        return o;
    }

    /** What a characteristic supports. */
    public static class Properties {
        public boolean read;
        public boolean write;
        public boolean notify;
        public boolean indicate;
    }
}
