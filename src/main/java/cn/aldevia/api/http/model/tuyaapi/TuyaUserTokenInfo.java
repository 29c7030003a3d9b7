/*
 * The uid and token pair that TuyaApplyConfigToken reads from its tuya_user object.
 */
package cn.aldevia.api.http.model.tuyaapi;

import com.google.gson.annotations.SerializedName;

public class TuyaUserTokenInfo {
    @SerializedName("uid")
    public String uid;
    @SerializedName("token")
    public String token;
}
