/*
 * Sign-up request body with activity id, name, nickname and telephone; the nickName field is
 * written under the JSON key nickname.
 */
package cn.aldevia.api.http.model.activities.request;

import com.google.gson.annotations.SerializedName;

public class RequestCommunityActivitySignUp {
    @SerializedName("activityId")
    public String activityId;

    @SerializedName("name")
    public String name;

    @SerializedName("nickname")
    public String nickName;

    @SerializedName("telephone")
    public String telephone;
}
