/*
 * Names a device by product ID and MAC, both set by the only constructor; Gson writes the product
 * ID under product_id.
 */
package cn.aldevia.api.http.model.deviceapi.request;

import com.google.gson.annotations.SerializedName;

public class RequestDeviceGetDeviceInfo {

    @SerializedName("product_id")
    public String productId;

    public String mac;

    public RequestDeviceGetDeviceInfo (String productId, String mac) {
        this.productId = productId;
        this.mac = mac;
    }
}
