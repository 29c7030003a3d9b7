/*
 * Result of a link or auth operation, carrying the user id.
 */
package cn.aldevia.api.http.model.homeapi;

import com.google.gson.annotations.SerializedName;

public class HomeLinkDeviceOrAuthResult {
    @SerializedName(value = "user_id")
    public String userId;
    /**
     * Filled from bind_result, or from auth_result when that key is sent; both keys land in this
     * one field.
     */
    @SerializedName(alternate = {"auth_result"}, value = "bind_result")
    public HomeLinkOperationResult opeartionResult;
}
