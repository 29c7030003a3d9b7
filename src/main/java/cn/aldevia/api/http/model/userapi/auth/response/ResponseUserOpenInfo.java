/*
 * Gson maps user_id onto userId; nickname and avatar bind by their own names.
 */
package cn.aldevia.api.http.model.userapi.auth.response;

import com.google.gson.annotations.SerializedName;

public class ResponseUserOpenInfo {
    @SerializedName("user_id")
    public int userId;
    public String nickname;
    public String avatar;
}
