/*
 * Model naming a source device and a home, each wrapped in a one-entry map, plus a list of link
 * items. The setters build those maps and the getters read them back.
 */
package cn.aldevia.api.http.model.deviceapi;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DeviceWirelessCurtainBandedTargetAttribute {
    public Map<String, String> device;
    public Map<String, String> home;
    public List<DeviceWirelessCurtainBandedTargetAttributeItem> attributes;

    /**
     * Replaces the whole map on each call, so only the latest id survives.
     */
    public void setDeviceId(String originalDeviceId) {
        this.device = new HashMap<>();
        this.device.put("deviceId", originalDeviceId);
    }

    public void setHomeId(String homeId) {
        this.home = new HashMap<>();
        this.home.put("id", homeId);
    }

    /**
     * Returns null while device is unset.
     */
    public String getDeviceId() {
        return this.device != null ? this.device.get("deviceId") : null;
    }

    public String getHomeId() {
        return this.home != null ? this.home.get("id") : null;
    }
}
