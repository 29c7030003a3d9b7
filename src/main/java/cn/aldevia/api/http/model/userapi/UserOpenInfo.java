/*
 * Short third-party account profile: an avatar, a nickname and the user_id it maps to.
 */
package cn.aldevia.api.http.model.userapi;

import com.google.gson.annotations.SerializedName;

/**
 * 用户OpenInfo，如wx，qq，weibo等。
 *
 */

public class UserOpenInfo {
    public String avatar;
    public String nickname;
    @SerializedName("user_id")
    public int userId;
}
