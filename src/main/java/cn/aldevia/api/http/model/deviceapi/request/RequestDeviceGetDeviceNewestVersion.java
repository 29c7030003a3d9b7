/*
 * Names a device, type, identify value and product ID for a version lookup; deviceId is a
 * primitive, so it is sent as 0 when unset.
 */
package cn.aldevia.api.http.model.deviceapi.request;

import com.google.gson.annotations.SerializedName;

public class RequestDeviceGetDeviceNewestVersion {

    @SerializedName("device_id")
    public int deviceId;

    public String type;

    public Integer identify;

    @SerializedName("product_id")
    public String productId;
}
