/*
 * Names a device, type, identify value and product ID; deviceId is a primitive, so an unset one is
 * sent as 0.
 */
package cn.aldevia.api.http.model.deviceapi.request;

import com.google.gson.annotations.SerializedName;

public class RequestDeviceUpgradeDeviceManually {

    @SerializedName("device_id")
    public int deviceId;

    public String type;

    public Integer identify;

    @SerializedName("product_id")
    public String productId;
}
