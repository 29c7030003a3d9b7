/*
 * Sets a remark on the user with the given int id, sent as user_id.
 */
package cn.aldevia.api.http.model.userapi.user.request;

import com.google.gson.annotations.SerializedName;

public class RequestUserModifyRemark {
    @SerializedName("user_id")
    public int userId;
    public String remark;

}
