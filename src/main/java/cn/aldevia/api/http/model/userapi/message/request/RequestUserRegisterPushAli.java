/*
 * Push registration body that extends the FCM body with Android notification options, so the
 * inherited app_id and device_token go out alongside these fields. Each field is written under the
 * snake_case key in its @SerializedName rather than its Java name.
 */
package cn.aldevia.api.http.model.userapi.message.request;

import com.google.gson.annotations.SerializedName;

public class RequestUserRegisterPushAli extends RequestUserRegisterPushFcm {

    @SerializedName("noticed")
    public boolean noticed;
    @SerializedName("android_activity")
    public String activity;
    @SerializedName("android_notify_type")
    public String notifyType;
    @SerializedName("android_open_type")
    public String openType;
    @SerializedName("android_open_url")
    public String openUrl;
    @SerializedName("android_bar_priority")
    public String barPriority;
    @SerializedName("android_bar_type")
    public String barType;

    public RequestUserRegisterPushAli() {

    }

    /**
     * Fills only the two inherited fields and noticed; every android_* string stays null until
     * assigned afterwards.
     */
    public RequestUserRegisterPushAli(String appId,String deviceToken,boolean noticed){
        this.appId = appId;
        this.deviceToken = deviceToken;
        this.noticed = noticed;
    }
}
