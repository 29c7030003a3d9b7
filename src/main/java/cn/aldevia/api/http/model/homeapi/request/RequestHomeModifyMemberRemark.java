/*
 * Gson request body with a home id, a numeric user id and remark text.
 */
package cn.aldevia.api.http.model.homeapi.request;

import com.google.gson.annotations.SerializedName;

public class RequestHomeModifyMemberRemark {
    @SerializedName("home_id")
    public String homeId;
    @SerializedName("user_id")
    public int userId;
    public String remark;

}
