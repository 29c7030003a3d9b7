/*
 * Builds the request body for reading or writing a wireless curtain's bound targets. Both
 * factories create a fresh object that holds only the home and device identifiers, and the set
 * variant also attaches the attribute list. The nested User, Home and Device classes are plain
 * holders that the response model reuses.
 */
package cn.aldevia.smarthome_v2_android.ui.device.model.data.wireless_curtain;

import java.util.List;

public class RequestPostWirelessCurtainBandedTarget {

    /**
     * Neither factory sets this field, so it stays null.
     */
    public User user;
    public Home home;
    public Device device;
    public List<WirelessCurtainBandedTargetAttributeItem> attributes;

    public static RequestPostWirelessCurtainBandedTarget buildSetRequest(String homeId, String deviceId, List<WirelessCurtainBandedTargetAttributeItem> item) {
        RequestPostWirelessCurtainBandedTarget result = new RequestPostWirelessCurtainBandedTarget();
        Home home = new Home();
        home.id = homeId;
        result.home = home;
        Device device = new Device();
        device.deviceId = deviceId;
        result.device = device;
        // The caller's list is stored as given, not copied.
        result.attributes = item;
        return result;
    }

    /**
     * Leaves attributes null, so the request carries only the home and device identifiers.
     */
    public static RequestPostWirelessCurtainBandedTarget buildGetRequest(String homeId, String deviceId) {
        RequestPostWirelessCurtainBandedTarget result = new RequestPostWirelessCurtainBandedTarget();
        Home home = new Home();
        home.id = homeId;
        result.home = home;
        Device device = new Device();
        device.deviceId = deviceId;
        result.device = device;
        return result;
    }

    public static class User {
        public String id;
    }

    public static class Home {
        public String id;
    }

    public static class Device {
        public String deviceId;
    }

}
