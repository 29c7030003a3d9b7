/*
 * Unregistration body with just the app id, serialized as app_id.
 */
package cn.aldevia.api.http.model.userapi.message.request;

import com.google.gson.annotations.SerializedName;

public class RequestUserUnregisterPushFcm {

    @SerializedName("app_id")
    public String appId;
}
