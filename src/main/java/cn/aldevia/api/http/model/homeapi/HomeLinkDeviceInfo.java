/*
 * Device info with no annotations, so the JSON keys must match the camelCase field names exactly.
 */
package cn.aldevia.api.http.model.homeapi;

public class HomeLinkDeviceInfo {
    public String iotId;
    public String productKey;
    public String deviceName;
}
