/*
 * Gson request body with a nullable user_id, an account and an int mode that defaults to 0.
 */
package cn.aldevia.api.http.model.homeapi.request;

import com.google.gson.annotations.SerializedName;

public class RequestSpaceTransferHomeManager {
    @SerializedName("user_id")
    public Integer userId;

    public String account;

    public int mode;
}
