/*
 * Base push registration body, sent as app_id and device_token; RequestUserRegisterPushAli extends
 * it.
 */
package cn.aldevia.api.http.model.userapi.message.request;

import com.google.gson.annotations.SerializedName;

public class RequestUserRegisterPushFcm {

    @SerializedName("app_id")
    public String appId;
    @SerializedName("device_token")
    public String deviceToken;
}
