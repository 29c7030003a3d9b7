/*
 * Identifies a device by product ID, written under product_id, and serial number.
 */
package cn.aldevia.api.http.model.deviceapi.request;

import com.google.gson.annotations.SerializedName;

public class RequestDeviceSubscribeBySn {

    @SerializedName("product_id")
    public String productId;

    public String sn;
}
