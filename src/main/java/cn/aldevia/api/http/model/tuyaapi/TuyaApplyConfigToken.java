/*
 * Wraps the tuya_user object as a TuyaUserTokenInfo holding a uid and a token.
 */
package cn.aldevia.api.http.model.tuyaapi;

import com.google.gson.annotations.SerializedName;

public class TuyaApplyConfigToken {
    @SerializedName("tuya_user")
    public TuyaUserTokenInfo tuyaUser;
}
