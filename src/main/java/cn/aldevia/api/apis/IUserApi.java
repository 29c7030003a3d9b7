package cn.aldevia.api.apis;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * 用户模块
 */
public interface IUserApi
{

    // ---------------------------------注册-------------------------------------------
    // 邮箱注册
    @POST("/v2/user_register")
    @Headers({"Content-Type: application/json"})
    Call<String> postUserEmailRegister(@Body String requestParam);

    // 手机注册获取验证码
    @POST("/v2/user_register/captcha")
    @Headers({"Content-Type: application/json"})
    Call<String> postUserGetRegisterCaptcha(@Body String requestParam);

    // 用户登录短信获取验证码
    @POST("/v2/user_auth_sms/captcha")
    @Headers({"Content-Type: application/json"})
    Call<String> posUserGetLoginSmsCaptcha(@Body String requestParam);

    // 手机注册
    @POST("/v2/user_register")
    @Headers({"Content-Type: application/json"})
    Call<String> postUserPhoneVerifyCodeRegister(@Body String requestParam);

    /**
     * 邮箱中发送注册邮件的验证码
     */
    @POST(value = "/v2/user_register/email/verifycode")
    @Headers({"Content-Type: application/json"})
    Call<String> postUserSendRegisterEmailVerifyCode(@Body String requestParam);

    // 邮箱注册 - - 发送邮箱验证码
    @POST(value = "/v2/user_register/email")
    @Headers({"Content-Type: application/json"})
    Call<String> postUserEmailVerifyCodeRegister(@Body String requestParam);

    // 邮箱注册激活接口
    @POST("/v2/user_email_activate")
    @Headers({"Content-Type: application/json"})
    Call<String> postUserEmailActivate(@Body String requestParam);
    // ---------------------------------注册-------------------------------------------
    // ---------------------------------登录验证-------------------------------------------
    // 邮箱登陆
    @POST("/v2/user_auth")
    @Headers({"Content-Type: application/json"})
    Call<String> postUserAuth(@Body String requestParam);

    // 短信登陆
    @POST("/v2/user_auth_sms")
    @Headers({"Content-Type: application/json"})
    Call<String> postUserSmsAuth(@Body String requestParam);
    // ---------------------------------登录验证-------------------------------------------
    // ---------------------------------token相关--------------------------------------------
    // 刷新token接口
    @POST("/v2/user/token/refresh")
    @Headers({"Content-Type: application/json"})
    Call<String> postUserTokenRefresh(@Body String requestParam);
    // ---------------------------------token相关--------------------------------------------
    // ---------------------------------个人信息-------------------------------------------
    /**
     * 获取用户基本信息
     */
    @GET("/v2/user/{user_id}")
    @Headers({"Content-Type: application/json"})
    Call<String> getUserDetailInfo(@Path(value = "user_id") int userId);

    /**
     * 更新用户基本信息
     */
    @PUT(value = "/v2/user/{user_id}")
    @Headers({"Content-Type: application/json"})
    Call<String> putUserModifyUserBaseInfo(@Path("user_id") int userId, @Body String requestParam);

    /**
     * 获取用户属性
     */
    @GET(value = "/v2/user/{user_id}/property")
    @Headers({"Content-Type: application/json"})
    Call<String> getUserProperty(@Path("user_id") int userId);

    /**
     * 修改用户属性
     */
    @PUT(value = "/v2/user/{user_id}/property")
    @Headers({"Content-Type: application/json"})
    Call<String> putUserModifyProperty(@Path("user_id") int userId, @Body String requestParams);

    /**
     * 获取单个属性
     */
    @GET(value = "/v2/user/{user_id}/property/{key}")
    @Headers({"Content-Type: application/json"})
    Call<String> getUserSingleProperty(@Path("user_id") int userId, @Path("key") String key);

    /**
     * 删除单个属性
     */
    @DELETE(value = "/v2/user/{user_id}/property/{key}")
    @Headers({"Content-Type: application/json"})
    Call<String> deleteUserSingleProperty(@Path("user_id") int userId, @Path("key") String key);

    /**
     * Uploads the avatar as a prebuilt OkHttp RequestBody rather than a JSON string, with
     * avatarType sent as a query parameter. No Content-Type header is declared here, so the
     * server sees the request body's own media type. Like every call in this interface, the
     * response body comes back as a raw String, and callers parse it themselves.
     */
    @POST("/v2/user/avatar/upload")
    Call<String> postUserAvatarUpload(@Query("avatarType") String avatarType, @Body RequestBody body);
    // ---------------------------------个人信息-------------------------------------------
    // ---------------------------------密码修改/找回-------------------------------------------
    // 手机修改密码
    @POST("/v2/user/password/captcha")
    @Headers({"Content-Type: application/json"})
    Call<String> postUserGetPasswordFoundBackCaptcha(@Body String requestParam);

    // 修改密码
    @PUT("/v2/user/password/reset")
    @Headers({"Content-Type: application/json"})
    Call<String> putUserPasswordReset(@Body String requestParam);

    // 不同账号修改密码，验证原密码
    @PUT("/v2/user/password/reset-not-same")
    @Headers({"Content-Type: application/json"})
    Call<String> putUserPasswordResetDifference(@Body String requestParam);

    // 找回密码
    @POST("/v2/user/password/foundback")
    @Headers({"Content-Type: application/json"})
    Call<String> postUserPasswordFoundBack(@Body String requestParam);

    // 找回密码 --> 邮箱发送验证码
    @POST("/v2/user/password/forgot/email_verifycode")
    @Headers({"Content-Type: application/json"})
    Call<String> postUserSendPasswordFoundBackEmailVerifyCode(@Body String requestParam);

    // 找回密码 --> 手机发送验证码
    @POST("/v2/user/password/forgot")
    @Headers({"Content-Type: application/json"})
    Call<String> postUserSendPasswordFoundBackPhoneVerifyCode(@Body String requestParam);
    // ---------------------------------密码修改/找回-------------------------------------------
    // ---------------------------------账号修改-------------------------------------------
    // 修改绑定手机短信获取验证码
    @POST("/v2/user/{user_id}/phone/sms_captcha")
    @Headers({"Content-Type: application/json"})
    Call<String> postUserGetChangePhoneSmsCaptcha(@Path(value = "user_id") int userId, @Body String requestParam);

    /**
     * 修改绑定手机短信获取验证码--> 验证旧手机验证码
     */
    @POST(value = "/v2/user/{user_id}/phone/sms_verifycode")
    @Headers({"Content-Type: application/json"})
    Call<String> postUserSendChangePhoneSmsVerifyCode(@Path("user_id") int userId, @Body String requestParam);

    // 修改绑定手机（修改密码验证短信验证码之后，获取新手机验证码）
    @PUT("/v2/user/{user_id}/phone")
    @Headers({"Content-Type: application/json"})
    Call<String> putUserChangePhone(@Path(value = "user_id") int userId, @Body String requestParam);

    // 修改绑定手机（获取新手机的验证码）
    @PUT("/v2/user/{user_id}/update-phone")
    @Headers({"Content-Type: application/json"})
    Call<String> putUserChangePhoneWithoutPassword(@Path(value = "user_id") int userId, @Body String requestParam);

    // 修改绑定邮箱-获取验证码
    @POST("/v2/user/{user_id}/email_captcha")
    @Headers({"Content-Type: application/json"})
    Call<String> postUserGetChangeEmailCaptcha(@Path(value = "user_id") int userId, @Body String requestParam);

    /**
     * 修改绑定邮箱-->邮箱接收验证码激活新邮箱
     */
    @POST("/v2/user/{user_id}/email_verifycode")
    @Headers({"Content-Type: application/json"})
    Call<String> postUserSendChangeEmailVerifyCode(@Path("user_id") int userId, @Body String requestParam);

    // 绑定邮箱（和原密码的邮箱不是同一个的时候）
    @PUT("/v2/user/{user_id}/email")
    @Headers({"Content-Type: application/json"})
    Call<String> putUserChangedEmail(@Path(value = "user_id") int userId, @Body String requestParam);
    // ---------------------------------账号修改-------------------------------------------
    // ---------------------------------用户消息模块-------------------------------------------
    /**
     * 获取用户消息
     */
    @POST(value = "/v2/user/{user_id}/messages")
    @Headers({"Content-Type: application/json"})
    Call<String> postUserGetMessages(@Path(value = "user_id") int userId, @Body String requestParam);

    /**
     * 获取P2P消息
     */
    @POST(value = "/v2/user/{user_id}/messages/p2p")
    @Headers({"Content-Type: application/json"})
    Call<String> postUserGetMessagesP2P(@Path(value = "user_id") int userId, @Body String requestParam);

    /**
     * 获取广播消息
     */
    @POST(value = "/v2/user/{user_id}/messages/broadcast")
    @Headers({"Content-Type: application/json"})
    Call<String> postUserGetMessagesBroadcast(@Path(value = "user_id") int userId, @Body String requestParam);

    /**
     * 设置消息已读
     */
    @POST(value = "/v2/user/{user_id}/message_read")
    @Headers({"Content-Type: application/json"})
    Call<String> postUserSetMessageRead(@Path(value = "user_id") int userId, @Body String requestParam);

    /**
     * 设置告警消息已读
     */
    @PUT(value = "/v2/user/{user_id}/message-read-alert")
    @Headers({"Content-Type: application/json"})
    Call<String> putUserSetAlertMessageRead(@Path(value = "user_id") int userId, @Body String requestParam);

    /**
     * 删除用户消息
     */
    @POST(value = "/v2/user/{user_id}/message_delete")
    @Headers({"Content-Type: application/json"})
    Call<String> postUserMessageDelete(@Path(value = "user_id") int userId, @Body String requestParam);

    /**
     * 设置消息不打扰
     */
    @POST(value = "/v2/user/{user_id}/message/not_disturb")
    @Headers({"Content-Type: application/json"})
    Call<String> postUserSetMessageNotDisturb(@Path(value = "user_id") int userId, @Body String requestParam);

    /**
     * 消息推送设置
     */
    @POST(value = "/v2/user/{user_id}/message/setting")
    @Headers({"Content-Type: application/json"})
    Call<String> postUserSetMessageSetting(@Path(value = "user_id") int userId, @Body String requestParam);
    // ---------------------------------用户消息模块-------------------------------------------
    // ---------------------------------关注、取消关注-------------------------------------------
    /**
     * 获取用户公开信息
     */
    @GET(value = "/v2/user/{user_id}/open_info")
    @Headers({"Content-Type: application/json"})
    Call<String> getUserOpenInfo(@Path("user_id") int userId);

    /**
     * 设置备注名
     */
    @POST(value = "/v2/user/symbol/remark")
    @Headers({"Content-Type: application/json"})
    Call<String> postUserModifyRemark(@Body String requestParam);
    // ---------------------------------关注、取消关注-------------------------------------------
    // ---------------------------------第三方登录-------------------------------------------
    // 上报用户的客户端信息
    @POST(value = "/v2/user/{user_id}/client_info")
    @Headers({"Content-Type: application/json"})
    Call<String> postUserClientInfoUpload(@Path("user_id") int userId, @Body String requestParam);

    // 第三方登陆手机初始化
    @POST(value = "/v2/user/{user_id}/init_phone")
    @Headers({"Content-Type: application/json"})
    Call<String> postUserInitThirdPartyPhone(@Path("user_id") int userId, @Body String requestParam);
    // ---------------------------------第三方登录-------------------------------------------
    // ---------------------------------Push SDK API-------------------------------------------
    /**
     * 注册推送 --> Aliwx
     */
    @POST(value = "/v2/user/{user_id}/alipush-register")
    @Headers({"Content-Type: application/json"})
    Call<String> postUserRegisterPushAli(@Path("user_id") int userId, @Body String requestParam);

    /**
     * 删除推送 --> Aliwx
     */
    @POST(value = "/v2/user/{user_id}/alipush-unregister")
    @Headers({"Content-Type: application/json"})
    Call<String> postUserUnregisterPushAli(@Path("user_id") int userId, @Body String requestParam);

    /**
     * 注册推送 --> FCM
     */
    @POST(value = "/v2/user/{user_id}/gcm_register")
    @Headers({"Content-Type: application/json"})
    Call<String> postUserRegisterPushFcm(@Path("user_id") int userId, @Body String requestParam);

    /**
     * 删除推送 --> FCM
     */
    @POST(value = "/v2/user/{user_id}/gcm_unregister")
    @Headers({"Content-Type: application/json"})
    Call<String> postUserUnregisterPushFcm(@Path("user_id") int userId, @Body String requestParam);

    /**
     * 发送P2P消息
     */
    @POST(value = "/v2/user/{user_id}/send_message")
    @Headers({"Content-Type: application/json"})
    Call<String> postUserSendP2PMessages(@Path("user_id") int userId, @Body String requestParam);
    // ---------------------------------Push SDK API-------------------------------------------
    // ---------------------------------账号注销-------------------------------------------
    // 账号注销接口
    @DELETE(value = "/v2/user-cancelled")
    @Headers({"Content-Type: application/json"})
    Call<String> deleteUserCancelled();
    // ---------------------------------账号注销-------------------------------------------
}
