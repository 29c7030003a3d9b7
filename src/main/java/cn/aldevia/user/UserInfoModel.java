/*
 * Loads, edits and syncs the current user's profile through EstateUserRepository, and handles push
 * registration. getUserInfo converts the detail response with UserInfoConverter, fills in a
 * missing nickname, then chains getUserProperty. updateUserInfo sends the base info and then
 * updateUserProperty, using the two reverse converters. Results are cached through
 * UserInfo.saveCurrentUserInfo, and clearCache removes that cached user. Push registration needs
 * setRegisterPushDeviceId before registerPush, and both push calls record their state under
 * KEY_PUSH_REGISTER_STATUS.
 */
package cn.aldevia.user;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.util.Log;

import cn.aldevia.api.base.EntityConverter;
import cn.aldevia.api.http.model.userapi.UserBaseInfo;
import cn.aldevia.api.http.model.userapi.message.request.RequestUserUnregisterPushAli;
import cn.aldevia.api.http.model.userapi.user.request.RequestUserModifyUserBaseInfo;
import cn.aldevia.api.http.model.userapi.user.request.RequestUserSetProperty;
import cn.aldevia.api.http.model.userapi.user.response.ResponseUserAvatarUpload;
import cn.aldevia.api.http.model.userapi.user.response.ResponseUserGetProperty;
import cn.aldevia.api.http.model.userapi.user.response.ResponseUserGetUserDetailInfo;
import cn.aldevia.api.model.common.Error;
import cn.aldevia.base.BaseApplication;
import cn.aldevia.base.XLinkAgent;
import cn.aldevia.base.interfaces.OnResponseCallback;
import cn.aldevia.base.model.BaseModel;
import cn.aldevia.base.utils.BitmapUtil;
import cn.aldevia.base.utils.CommonUtil;
import cn.aldevia.estate.api.component.DefaultApiObserver;
import cn.aldevia.estate.api.modules.user.EstateUserRepository;
import cn.aldevia.restful.XLinkRestful;
import cn.aldevia.restful.XLinkRestfulEnum;
import cn.aldevia.restful.api.app.UserMessageApi;
import cn.aldevia.sdk.v5.manager.XLinkUserManager;
import cn.aldevia.user.converter.UserInfo2UserBaseInfoConverter;
import cn.aldevia.user.converter.UserInfo2UserPropertyConverter;
import cn.aldevia.user.converter.UserInfoConverter;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class UserInfoModel extends BaseModel {

    private UserInfoModel() {
    }

    public static UserInfoModel getInstance() {
        return Holder.sInstance;
    }

    /**
     * Holder is initialized only when getInstance first reads it, so the single instance is
     * created lazily, and JVM class initialization makes that creation happen once.
     */
    private static class Holder {
        private static final UserInfoModel sInstance = new UserInfoModel();
    }

    /**
     * Loads the signed-in user, because the null fid falls back to UserInfo.getCurrentUserId in
     * the three-argument overload.
     */
    public void getUserInfo(Context context, final OnResponseCallback<UserInfo> callback) {
        getUserInfo(context,null, callback);
    }

    /**
     * Fetches the property map for fid, stores it on the given userInfo and emits that same
     * object, so the caller gets profile and properties in one result.
     */
    public Observable<UserInfo> getUserProperty(final UserInfo userInfo, String fid){
        return EstateUserRepository.getInstance().getUserProperty(fid).flatMap(new Function<ResponseUserGetProperty, ObservableSource<UserInfo>>() {
            @Override
            public ObservableSource<UserInfo> apply(ResponseUserGetProperty responseUserGetProperty) throws Exception {
                userInfo.setProperty(responseUserGetProperty);
                // A missing cloud_intercom_state counts as on: absent gives true, and a stored
                // false gives false. A present value that is not a Boolean fails the cast and ends
                // the stream with an error.
                boolean cloud_intercom_state = responseUserGetProperty.get("cloud_intercom_state") == null || (Boolean) responseUserGetProperty.get("cloud_intercom_state");
                userInfo.setCloudIntercomOn(cloud_intercom_state);
                return Observable.just(userInfo);
            }
        });
    }
    /**
     * The request runs only when putCallbackCache(50, callback) returns true, and both outcomes
     * below answer through that same key 50.
     */
    public void getUserInfo(Context context, String fid, final OnResponseCallback<UserInfo> callback) {
        if (putCallbackCache(50,callback)) {
            // An empty or null fid means the signed-in user.
            final String finalFid = TextUtils.isEmpty(fid) ? UserInfo.getCurrentUserId() : fid;
            EstateUserRepository.getInstance().getUserDetailInfo(finalFid).flatMap(new Function<ResponseUserGetUserDetailInfo, ObservableSource<UserInfo>>() {
                @Override
                public ObservableSource<UserInfo> apply( ResponseUserGetUserDetailInfo response) throws Exception {
                    UserInfo userInfo = EntityConverter.getConverter(UserInfoConverter.class).convert(response);
                    // 确保用户名不为空
                    if (TextUtils.isEmpty(userInfo.getNickName())) {
                        // A blank nickname is replaced with one built from the mobile number and
                        // written back to the server. That update has no callback, so its outcome
                        // does not affect this load.
                        userInfo.setNickName(CommonUtil.getUserNickName(context, null, userInfo.getMobile()));
                        updateUserInfo(userInfo, null);
                    }
                    // Saved once here without properties, then saved again in onSuccess after
                    // getUserProperty has added them.
                    UserInfo.saveCurrentUserInfo(userInfo);
                    return getUserProperty(userInfo, finalFid);
                }
            }).subscribe(new DefaultApiObserver<UserInfo>() {
                @Override
                public void onSuccess(UserInfo data) {
                    UserInfo.saveCurrentUserInfo(data);
                    returnCallbackSuccess(50,data);
                }

                @Override
                public void onFail(Error error, Throwable throwable) {
                    // Failures of either the detail request or the property request arrive here.
                    onCommonError(50,error.getErrorCode(),error.getErrorMessage());
                }
            });

        }
    }


    /**
     * Sends the base info first and the property map only after that succeeds, and saves the local
     * copy only when both succeed. callback may be null, in which case both the result and the
     * error are dropped.
     */
    public void updateUserInfo(final UserInfo userInfo, final OnResponseCallback<String> callback) {
        UserBaseInfo userBaseInfo = EntityConverter.getConverter(UserInfo2UserBaseInfoConverter.class).convert(userInfo);
        RequestUserModifyUserBaseInfo request = new RequestUserModifyUserBaseInfo(userBaseInfo);
       EstateUserRepository.getInstance().putUserModifyUserBaseInfo(String.valueOf(userInfo.getUserId()),request)
                .flatMap(new Function<String, ObservableSource<String>>() {
                    @Override
                    public ObservableSource<String> apply(String s) throws Exception {
                        // Runs after the base-info request succeeds, and the string it emits is
                        // what callback.onSuccess receives.
                        return updateUserProperty(userInfo);
                    }
                }).subscribe(new DefaultApiObserver<String>() {
            @Override
            public void onSuccess(String data) {
                UserInfo.saveCurrentUserInfo(userInfo);
                if(callback != null) {
                    callback.onSuccess(data);
                }
            }

            @Override
            public void onFail(Error error, Throwable throwable) {
                if(callback != null) {
                    onCommonError(error.getErrorCode(),error.getErrorMessage(),callback);
                }
            }
        });
    }

    /**
     * Builds the property request from UserInfo2UserPropertyConverter's map. An empty map
     * short-circuits to an empty string and sends no request.
     */
    public Observable<String> updateUserProperty(UserInfo userInfo){
        Map<String,Object> propertys = EntityConverter.getConverter(UserInfo2UserPropertyConverter.class).convert(userInfo);
        if(propertys.isEmpty()){
            return Observable.just("");
        }
        RequestUserSetProperty setProperty = new RequestUserSetProperty();
        for (Map.Entry<String,Object> entry: propertys.entrySet()){
                setProperty.put(entry.getKey(),entry.getValue());
        }
        return EstateUserRepository.getInstance().postUserSetProperty(String.valueOf(userInfo.getUserId()),setProperty);
    }

    /**
     * Decodes the image file on the io scheduler, converts it to bytes, uploads them with
     * imageType and passes the returned url to callback. callback is used without a null check, so
     * it must be non-null.
     */
    public void uploadAvatar(final String path, final String imageType, final OnResponseCallback<String> callback) {
        Observable.just(path).subscribeOn(Schedulers.io()).map(new Function<String, byte[]>() {
            @Override
            public byte[] apply(String path) throws Exception {
                Bitmap bitmap = BitmapFactory.decodeFile(path);
                return BitmapUtil.Bitmap2Bytes(bitmap);
            }
        }).flatMap(new Function<byte[], ObservableSource<ResponseUserAvatarUpload>>() {
            @Override
            public ObservableSource<ResponseUserAvatarUpload> apply(byte[] bytes) throws Exception {
                 return EstateUserRepository.getInstance().postUserAvatarUpload(imageType,bytes);
            }
        }).subscribe(new DefaultApiObserver<ResponseUserAvatarUpload>() {
            @Override
            public void onSuccess(ResponseUserAvatarUpload data) {
                callback.onSuccess(data.url);
            }

            @Override
            public void onFail(Error error, Throwable throwable) {
                onCommonError(error.getErrorCode(),error.getErrorMessage(),callback);
            }
        });
    }

    /**
     * Preference key for the push registration state: registerPush sets it true and unregisterPush
     * sets it false.
     */
    public static final String KEY_PUSH_REGISTER_STATUS = "KEY_PUSH_REGISTER_STATUS";

    //register aliPush
    private String mRegisterPushDeviceId;

    /**
     * Must be called before registerPush, which sends nothing while this id is empty.
     */
    public void setRegisterPushDeviceId(String mRegisterPushDeviceId) {
        this.mRegisterPushDeviceId = mRegisterPushDeviceId;
    }

    public void registerPush() {
        // Both a device id and an access token are required. If either is missing, nothing is sent
        // and only a log line is written.
        if(!TextUtils.isEmpty(mRegisterPushDeviceId) && !TextUtils.isEmpty(XLinkUserManager.getInstance().getAccessToken())) {
            UserMessageApi.RegisterAlipushRequest request = new UserMessageApi.RegisterAlipushRequest();
            request.appId = BaseApplication.getInstance().getAppConfig().getAppId();
            request.deviceToken = mRegisterPushDeviceId;
            request.noticed = true;
            request.openType = XLinkRestfulEnum.PushMessageOpenType.APPLICATION;
            request.notifyType = XLinkRestfulEnum.PushMessageNotifyType.BOTH;
            Log.d("register","try register ali: ");
            XLinkRestful.getApplicationApi().postUserRegisterAlipush(XLinkUserManager.getInstance().getUid(),request)
                    .enqueue(new Callback<String>() {
                        @Override
                        public void onResponse(Call<String> call, Response<String> response) {
                            Log.d("postUserRegisterAlipush", "onResponse: ");
                            // Retrofit calls onResponse for any HTTP reply, so the flag becomes
                            // true even when the server answered with an error status.
                            XLinkAgent.getInstance().getPreferenceHelper().setBooleanValue(KEY_PUSH_REGISTER_STATUS,true);
                        }

                        @Override
                        public void onFailure(Call<String> call, Throwable t) {
                            // A network failure leaves the flag unchanged.
                            Log.d("postUserRegisterAlipush", "onFailure: " + t.getLocalizedMessage());

                        }
                    });
        }else {
            Log.d("register","not register but should not happened ");

        }
    }

    public void unregisterPush( String aliChannelId, final OnResponseCallback<String> callback) {
        // The flag is cleared before the request is sent, so it reads false even if unregistering
        // then fails.
        XLinkAgent.getInstance().getPreferenceHelper().setBooleanValue(KEY_PUSH_REGISTER_STATUS,false);
        String fid = UserInfo.getCurrentUserId();
        RequestUserUnregisterPushAli request = new RequestUserUnregisterPushAli();
        request.appId = aliChannelId;
        EstateUserRepository.getInstance().postUserUnregisterPushAli(fid,request).subscribe(new DefaultApiObserver<String>() {
            @Override
            public void onSuccess(String data) {
                if(callback != null) {
                    callback.onSuccess(data);
                }
            }

            @Override
            public void onFail(Error error, Throwable throwable) {
                if(callback != null) {
                    // Error code 4041020 is reported to the caller as success with an empty
                    // string, and every other error goes to onFailed.
                    if (error.getErrorCode() == 4041020) {
                        //该错误码直接视为成功
                        callback.onSuccess("");
                    } else {
                        callback.onFailed(error.getErrorCode(),error.getErrorMessage());
                    }
                }
            }
        });
    }

    @Override
    public void clearCache() {
        // Also removes the stored current user, so saved profile data does not outlive a cache
        // clear.
        super.clearCache();
        UserInfo.removeCurrentUserInfo();
    }

    /**
     * Registers the three converter classes that this class asks EntityConverter.getConverter for.
     */
    public void registerConverter() {
        EntityConverter.registerConverters(UserInfoConverter.class,UserInfo2UserBaseInfoConverter.class,UserInfo2UserPropertyConverter.class);
    }
}
