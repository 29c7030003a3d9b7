/*
 * Gson model of one device-share invitation: who shared, with whom, which device, its state and
 * its dates.
 */
package cn.aldevia.api.http.model.deviceapi;

import com.google.gson.annotations.SerializedName;

public class DeviceShareRecord {

    /**
     * Defaults to RW; Gson keeps this value when the key is absent, since the implicit no-arg
     * constructor runs the initializer.
     */
    public String authority = "RW";
    public String id;

    @SerializedName("invite_code")
    public String inviteCode;

    public String state;

    @SerializedName("from_id")
    public int fromId;

    @SerializedName("from_user")
    public String fromUser;

    @SerializedName("from_name")
    public String fromName;

    @SerializedName("to_user")
    public String toUser;

    @SerializedName("to_name")
    public String toName;

    @SerializedName("share_mode")
    public String shareMode;

    /**
     * device_id is an int here, as in DeviceAlarm.
     */
    @SerializedName("device_id")
    public int deviceId;

    @SerializedName("device_name")
    public String deviceName;

    public int visible;

    @SerializedName("user_id")
    public int userId;

    @SerializedName("expire_date")
    public String expireDate;

    @SerializedName("accept_date")
    public String acceptDate;

    @SerializedName("cancel_date")
    public String cancelDate;

    public String extend;

    @SerializedName("gen_date")
    public String genDate;

}
