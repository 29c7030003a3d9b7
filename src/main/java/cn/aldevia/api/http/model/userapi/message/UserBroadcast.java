/*
 * Gson remaps msg_type and action_type; pushId has no annotation and binds only to the camelCase
 * key pushId.
 */
package cn.aldevia.api.http.model.userapi.message;

import com.google.gson.annotations.SerializedName;

public class UserBroadcast {
    public String title;
    public String url;
    @SerializedName("msg_type")
    public int msgType;
    @SerializedName("action_type")
    public int actionType;

    public String command;//这个是直接跳转页面的地址
    public String pushId;
}
