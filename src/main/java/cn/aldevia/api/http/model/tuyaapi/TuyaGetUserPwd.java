/*
 * Wraps the tuya_user object as a TuyaUsePwdInfo holding pwd, uid and username.
 */
package cn.aldevia.api.http.model.tuyaapi;

import com.google.gson.annotations.SerializedName;

public class TuyaGetUserPwd {
    @SerializedName("tuya_user")
    public TuyaUsePwdInfo tuyaUser;
}
