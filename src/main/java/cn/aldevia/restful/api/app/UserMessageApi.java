package cn.aldevia.restful.api.app;

import com.google.gson.annotations.SerializedName;

import cn.aldevia.restful.XLinkRestfulEnum;
import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Path;

/**
 * Message/push API of the REST layer.
 */
public interface UserMessageApi {

    /** Registers the device for Aliyun push messages of the user. */
    @POST("/v2/user/{user_id}/alipush-register")
    Call<String> postUserRegisterAlipush(@Path("user_id") int userId, @Body RegisterAlipushRequest request);

    class RegisterAlipushRequest {
        @SerializedName("app_id")
        public String appId;
        @SerializedName("device_token")
        public String deviceToken;
        @SerializedName("noticed")
        public boolean noticed;
        @SerializedName("android_open_type")
        public XLinkRestfulEnum.PushMessageOpenType openType;
        @SerializedName("android_notify_type")
        public XLinkRestfulEnum.PushMessageNotifyType notifyType;
    }
}
