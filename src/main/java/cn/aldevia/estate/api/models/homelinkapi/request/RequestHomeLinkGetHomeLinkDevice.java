/*
 * Holds a productKey and deviceName pair, serialized under those same JSON keys.
 */
package cn.aldevia.estate.api.models.homelinkapi.request;

public class RequestHomeLinkGetHomeLinkDevice {
    public String productKey;
    public String deviceName;

    public RequestHomeLinkGetHomeLinkDevice(String productKey, String deviceName) {
        this.productKey = productKey;
        this.deviceName = deviceName;
    }
}
