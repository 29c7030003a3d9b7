/*
 * Gson model of one device alarm, with snake_case JSON keys mapped to fields.
 */
package cn.aldevia.api.http.model.deviceapi;

import com.google.gson.annotations.SerializedName;

public class DeviceAlarm {
    public String id;

    public String tag;

    /**
     * Field name differs from its key: JSON notify_type fills messageType.
     */
    @SerializedName("notify_type")
    public int messageType;

    @SerializedName("is_push")
    public boolean isPush;

    public String content;

    @SerializedName("create_date")
    public String createDate;

    @SerializedName("device_id")
    public int deviceId;

    @SerializedName("product_id")
    public String productId;

}
