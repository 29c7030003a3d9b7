/*
 * Request body of a product key and a device name; with no SerializedName, Gson uses the field
 * names as JSON keys.
 */
package cn.aldevia.api.http.model.homeapi.request;

public class RequestHomeLinkGetHomeLinkDevice {
    public String productKey;
    public String deviceName;

    public RequestHomeLinkGetHomeLinkDevice(String productKey, String deviceName) {
        this.productKey = productKey;
        this.deviceName = deviceName;
    }
}
