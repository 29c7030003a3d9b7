/*
 * Push unregistration body carrying only the app id, sent under app_id.
 */
package cn.aldevia.api.http.model.userapi.message.request;

import com.google.gson.annotations.SerializedName;

public class RequestUserUnregisterPushAli {

	@SerializedName("app_id")
	public String appId;

	public RequestUserUnregisterPushAli() {

	}
}
