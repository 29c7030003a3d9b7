/*
 * Account details read from the tuya_user object: a password, a uid and a username, all kept as
 * strings.
 */
package cn.aldevia.api.http.model.tuyaapi;

import com.google.gson.annotations.SerializedName;

public class TuyaUsePwdInfo {
    @SerializedName("pwd")
	public String pwd;
    @SerializedName("uid")
    public String uid;
    @SerializedName("username")
    public String username;
}
