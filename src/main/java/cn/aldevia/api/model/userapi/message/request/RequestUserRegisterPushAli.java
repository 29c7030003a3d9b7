/*
 * Extends the FCM push registration body with Android notification display fields, each under an
 * android_ JSON key, plus a noticed flag.
 */
package cn.aldevia.api.model.userapi.message.request;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;

import cn.aldevia.api.http.model.userapi.message.request.RequestUserRegisterPushFcm;

/**
 * @hide
 */
public class RequestUserRegisterPushAli extends RequestUserRegisterPushFcm {

    @SerializedName(value = "android_notify_type")
    public String notifyType;
    @SerializedName(value = "android_activity")
    public String activity;
    @SerializedName(value = "android_bar_type")
    public String barType;
    @SerializedName(value = "android_bar_priority")
    public String barPriority;
    @SerializedName(value = "android_open_type")
    public String openType;
    @SerializedName(value = "android_open_url")
    public String openUrl;
    @SerializedName(value = "noticed")
    public boolean noticed;

    public RequestUserRegisterPushAli() {
    }

    /**
     * Reuses the inherited appId and deviceToken fields and stores registerId as the device token.
     * The display fields stay null until assigned, and noticed records whether a notification
     * should be shown.
     */
    public RequestUserRegisterPushAli(@NonNull String appId, @NonNull String registerId, boolean showNotification) {
        this.appId = appId;
        this.deviceToken = registerId;
        this.noticed = showNotification;
    }
}
