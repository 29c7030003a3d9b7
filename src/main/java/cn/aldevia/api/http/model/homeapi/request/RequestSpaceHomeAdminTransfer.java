/*
 * Gson request body with a nullable user_id, an account string and open_id.
 */
package cn.aldevia.api.http.model.homeapi.request;

import com.google.gson.annotations.SerializedName;

public class RequestSpaceHomeAdminTransfer {
    @SerializedName("user_id")
    public Integer userId;

    public String account;

    @SerializedName("open_id")
    public String openId;
}
