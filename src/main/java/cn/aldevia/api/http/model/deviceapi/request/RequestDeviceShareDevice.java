/*
 * Describes a share of one device: its lifetime, authority, mode, extra data and the recipient,
 * identified by open ID and source, account or user ID.
 */
package cn.aldevia.api.http.model.deviceapi.request;

import com.google.gson.annotations.SerializedName;

public class RequestDeviceShareDevice {

    @SerializedName("device_id")
    public int deviceId;

    /**
     * An unset request still sends expire 7200 and authority "RW", because these field
     * initializers set the defaults.
     */
    public int expire = 7200;

    public String authority = "RW";

    public String mode;

    public String extend;

    @SerializedName("open_id")
    public String openId;

    @SerializedName ("source")
    public Integer openIdSource;

    @SerializedName("user")
    public String userAccount;

    @SerializedName("user_id")
    public Integer userId;
}
