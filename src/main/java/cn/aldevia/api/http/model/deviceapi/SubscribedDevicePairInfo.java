/*
 * Holds a device ID string and a nested info and pairing structure, and its getters flatten the
 * nested pairing ID and key and turn the ID into an int.
 */
package cn.aldevia.api.http.model.deviceapi;

/**
 * 订阅设备配对信息
 */
public class SubscribedDevicePairInfo {

    /**
     * 设备ID
     */
    private String deviceId;

    /**
     * 信息
     */
    private Info info;

    /**
     * 设备配对ID
     */
    public String getPairId() {
        // Returns null when info or its pairing is absent, so walking this chain cannot throw a
        // NullPointerException.
        return info != null && info.pairing != null ? info.pairing.id : null;
    }

    /**
     * 设备Key
     */
    public String getPairKey() {
        return info != null && info.pairing != null ? info.pairing.key : null;
    }

    /**
     * 设备ID
     */
    public int getDeviceId() {
        // -1 is returned when the stored string is null or not a whole number; for example "12a"
        // makes parseInt throw, the stack trace is printed, and -1 comes back.
        int id = -1;
        try {
            id = Integer.parseInt(deviceId);
        }catch (Exception e){
            e.printStackTrace();
        }
        return id;
    }

    public static class Pairing {
        /**
         * 设备配对ID(不存在为null)
         */
        String id;

        /**
         * 设备Key(不存在为null)
         */
        String key;
    }

    public static class Info {
        /**
         * 设备配对信息
         */
        Pairing pairing;
    }
}
