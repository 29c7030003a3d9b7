/*
 * Gson request body carrying user_id, account, open_id and source. The boxed Integer fields stay
 * null, and so out of the JSON, until set.
 */
package cn.aldevia.api.http.model.homeapi.request;

import com.google.gson.annotations.SerializedName;

public class RequestHomeRequireAdminPermissionTransfer {
    @SerializedName("user_id")
    public Integer userId;
    @SerializedName("account")
    public String account;
    @SerializedName("open_id")
    public String openId;
    @SerializedName("source")
    public Integer source;
}
