/*
 * One sub-device in a link operation result, identified by MAC, product, IoT and device ids, with
 * a failure reason read from the key reason.
 */
package cn.aldevia.api.http.model.homeapi;

import com.google.gson.annotations.SerializedName;

public class HomeLinkOperateSubDevice {
    public String mac;
    @SerializedName(value = "product_id")
    public String productId;
    @SerializedName(value = "iot_id")
    public String iotId;
    @SerializedName(value = "device_id")
    public String deviceId;
    /**
     * 失败原因
     */
    @SerializedName(value = "reason")
    public String failReason;
}
