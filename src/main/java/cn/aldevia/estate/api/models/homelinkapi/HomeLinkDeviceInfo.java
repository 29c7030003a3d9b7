/*
 * Holds a device's productKey, deviceName and iotId, serialized by Gson under those same field
 * names.
 */
package cn.aldevia.estate.api.models.homelinkapi;

public class HomeLinkDeviceInfo {
    public String productKey;
    public String deviceName;
    public String iotId;
}
