/*
 * One user's link to a device: user id, nickname, who granted it and a role number.
 */
package cn.aldevia.api.http.model.deviceapi;

import com.google.gson.annotations.SerializedName;

public class DeviceUser {

    @SerializedName("user_id")
    public int userId;

    public String nickname;

    @SerializedName("from_id")
    public int fromId;

    public int role;

}
