/*
 * Linked-device record that maps snake_case keys to the external and local device and product ids,
 * the device name and the product key, all as strings.
 */
package cn.aldevia.api.http.model.homeapi;

import com.google.gson.annotations.SerializedName;

public class HomeLinkDevice {
    /**
     * The ext_ keys hold the external ids, kept apart from device_id and product_id below.
     */
    @SerializedName(value = "ext_device_id")
    public String extDeviceId;
    @SerializedName(value = "ext_product_id")
    public String extProductId;
    @SerializedName(value = "device_name")
    public String deviceName;
    @SerializedName(value = "device_id")
    public String deviceId;
    @SerializedName(value = "product_key")
    public String productKey;
    @SerializedName(value = "product_id")
    public String productId;
}
