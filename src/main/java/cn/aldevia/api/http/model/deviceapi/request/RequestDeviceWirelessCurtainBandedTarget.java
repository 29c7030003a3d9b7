/*
 * Builds the body for reading or writing a wireless curtain's bound targets, where user, home and
 * device are one-entry maps and attributes holds the binding items. buildGetRequest fills only
 * home and device, while buildSetRequest also attaches the attribute list. Neither factory sets
 * user, so a caller needing it must call setUserId afterwards.
 */
package cn.aldevia.api.http.model.deviceapi.request;

import cn.aldevia.api.http.model.deviceapi.DeviceWirelessCurtainBandedTargetAttributeItem;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 无线窗帘绑定目标设备
 */
public class RequestDeviceWirelessCurtainBandedTarget {

    public Map<String,String> user;
    public Map<String,String> home;
    public Map<String,String> device;

    public List<DeviceWirelessCurtainBandedTargetAttributeItem> attributes;

    public static RequestDeviceWirelessCurtainBandedTarget buildSetRequest(String homeId, String deviceId, List<DeviceWirelessCurtainBandedTargetAttributeItem> attributes) {
        RequestDeviceWirelessCurtainBandedTarget result = new RequestDeviceWirelessCurtainBandedTarget();
        result.setHomeId(homeId);
        result.setDeviceId(deviceId);
        // The caller's list is stored by reference, so later changes to that list show in the
        // request.
        result.attributes = attributes;
        return result;
    }

    public static RequestDeviceWirelessCurtainBandedTarget buildGetRequest(String homeId, String deviceId) {
        RequestDeviceWirelessCurtainBandedTarget result = new RequestDeviceWirelessCurtainBandedTarget();
        result.setHomeId(homeId);
        result.setDeviceId(deviceId);
        return result;
    }

    /**
     * Each setter replaces its map with a new one-entry map, so setHomeId("a") then setHomeId("b")
     * leaves {id=b}.
     */
    public void setHomeId(String homeId) {
        this.home = new HashMap<>();
        home.put("id", homeId);
    }

    public void setUserId(String userId) {
        this.user = new HashMap<>();
        user.put("id", userId);
    }

    /**
     * The device map uses the key deviceId, unlike the id key in the home and user maps.
     */
    public void setDeviceId(String deviceId) {
        this.device = new HashMap<>();
        device.put("deviceId", deviceId);
    }
}
