/*
 * Response giving a role code, the id that goes with that role and an app id; if several of the
 * alternate id keys appear, Gson keeps the last one read.
 */
package cn.aldevia.api.http.model.pluginapi.response;

import com.google.gson.annotations.SerializedName;

public class ResponsePluginVerifyToken {
    // 角色ID，按角色取自 member_id / user_id / device_id / dealer_id
    @SerializedName(value = "member_id", alternate = {"user_id", "device_id", "dealer_id"})
    public int roleId;
    public int role;
    @SerializedName("app_id")
    public String appId;

}
