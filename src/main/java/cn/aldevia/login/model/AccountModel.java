/*
 * Wraps the registration and password-recovery network calls behind a single shared instance. Each
 * method builds a request stamped with the corp id from the login config, posts it through
 * EstateUserRepository, and subscribes a DefaultApiObserver that forwards the outcome to the
 * caller's OnResponseCallback. On success the callback gets one string, either the payload or one
 * field of the response; on failure it gets the error code and a message. Nothing is returned and
 * no state is kept between calls. The phone-code requests carry the captcha text the user typed,
 * and the register and reset requests carry the phone code, so callers sequence the steps
 * themselves.
 */
package cn.aldevia.login.model;

import android.text.TextUtils;

import cn.aldevia.api.http.model.userapi.auth.request.RequestUserEmailRegister;
import cn.aldevia.api.http.model.userapi.auth.request.RequestUserGetPasswordFoundBackCaptcha;
import cn.aldevia.api.http.model.userapi.auth.request.RequestUserGetRegisterCaptcha;
import cn.aldevia.api.http.model.userapi.auth.request.RequestUserPasswordFoundBack;
import cn.aldevia.api.http.model.userapi.auth.request.RequestUserPhoneVerifyCodeRegister;
import cn.aldevia.api.http.model.userapi.auth.request.RequestUserSendPasswordFoundBackPhoneVerifyCode;
import cn.aldevia.api.http.model.userapi.auth.request.RequestUserSendRegisterPhoneVerifyCode;
import cn.aldevia.api.http.model.userapi.auth.response.ResponseUserEmailRegister;
import cn.aldevia.api.http.model.userapi.auth.response.ResponseUserGetPasswordFoundBackCaptcha;
import cn.aldevia.api.http.model.userapi.auth.response.ResponseUserPhoneRegister;
import cn.aldevia.api.http.model.userapi.auth.response.ResponseUserRegisterCaptcha;
import cn.aldevia.api.model.common.Error;
import cn.aldevia.base.BaseApplication;
import cn.aldevia.base.interfaces.OnResponseCallback;
import cn.aldevia.base.model.BaseModel;
import cn.aldevia.estate.api.component.DefaultApiObserver;
import cn.aldevia.estate.api.modules.user.EstateUserRepository;
import cn.aldevia.login.LoginApplication;

public class AccountModel extends BaseModel {

    /**
     * Lazy holder idiom: sInstance is created when getInstance first touches Holder, and class
     * initialisation yields exactly one instance even when the first calls are concurrent.
     */
    private static class Holder {
        private static final AccountModel sInstance = new AccountModel();
    }

    /**
     * Private, so getInstance is the only way to obtain the model.
     */
    private AccountModel() {

    }

    public static AccountModel getInstance() {
        return Holder.sInstance;
    }

    /**
     * Requests a registration SMS code for phoneNumber, with verifyImageCode placed in the
     * request's captcha field.
     */
    public void getPhoneRegisterVerify(String phoneNumber, String verifyImageCode, final OnResponseCallback<String> callback) {
        String appCode = BaseApplication.getInstance().getAppConfig().getAppId();
        RequestUserSendRegisterPhoneVerifyCode requestUserGetRegisterCode = new RequestUserSendRegisterPhoneVerifyCode(LoginApplication.getLoginConfig().getCorpId(), phoneNumber);
        requestUserGetRegisterCode.captcha = verifyImageCode;

        // pluginId is assigned only for a non-empty app id, so an empty or null id leaves the
        // field as the request constructor set it.
        if (!TextUtils.isEmpty(appCode))requestUserGetRegisterCode.pluginId = appCode;

        EstateUserRepository.getInstance().postUserSendRegisterPhoneVerifyCode(requestUserGetRegisterCode)
                .subscribe(new DefaultApiObserver<String>() {
                    @Override
                    public void onSuccess(String data) {
                        // The server's string payload is passed on unchanged.
                        callback.onSuccess(data);
                    }

                    @Override
                    public void onFail(Error error, Throwable throwable) {
                        // Failures are reduced to code and message, and the Throwable is not
                        // forwarded, so callers see only what Error carries.
                        callback.onFailed(error.getErrorCode(),error.getErrorMessage());
                    }
                });
    }

    /**
     * Fetches the registration image captcha for phoneNumber. Only the response's url reaches the
     * callback, so the caller gets a location rather than image data.
     */
    public void getPhoneRegisterCaptcha(String phoneNumber,final OnResponseCallback<String> callback) {
        RequestUserGetRegisterCaptcha requestUserGetRegisterCaptcha = new RequestUserGetRegisterCaptcha(LoginApplication.getLoginConfig().getCorpId(), phoneNumber);
        EstateUserRepository.getInstance().postUserGetRegisterCaptcha(requestUserGetRegisterCaptcha)
            .subscribe(new DefaultApiObserver<ResponseUserRegisterCaptcha>() {
                @Override
                public void onSuccess(ResponseUserRegisterCaptcha responseUserGetRegisterCaptcha) {
                    callback.onSuccess(responseUserGetRegisterCaptcha.url);
                }

                @Override
                public void onFail(Error error, Throwable throwable) {
                    callback.onFailed(error.getErrorCode(),error.getErrorMessage());
                }
            });
    }

    /**
     * Registers by email with the given password. It passes the constant 2, the same value
     * phoneRegister passes, and on success delivers the email from the response.
     */
    public void emailRegister(String email, String password, final OnResponseCallback<String> callback) {
        RequestUserEmailRegister request = new RequestUserEmailRegister(email, LoginApplication.getLoginConfig().getCorpId(), password, 2);
        // Same app-id rule as getPhoneRegisterVerify; the config is read twice, once to test and
        // once to assign.
        if (!TextUtils.isEmpty(BaseApplication.getInstance().getAppConfig().getAppId())) {
            request.pluginId = BaseApplication.getInstance().getAppConfig().getAppId();
        }
        EstateUserRepository.getInstance().postUserEmailRegister(request)
                .subscribe(new DefaultApiObserver<ResponseUserEmailRegister>() {
                    @Override
                    public void onSuccess(ResponseUserEmailRegister responseUserLogin) {
                        callback.onSuccess(responseUserLogin.email);
                    }

                    @Override
                    public void onFail(Error error, Throwable throwable) {
                        // Unlike every other method here, this one reports getErrorDescStr instead
                        // of getErrorMessage, so changes to error display must cover both getters.
                        callback.onFailed(error.getErrorCode(), error.getErrorDescStr());
                    }
                });
    }

    /**
     * Completes phone registration using the SMS verifyCode. The second constructor argument is an
     * empty string, followed by the constant 2 as in emailRegister, and success delivers the phone
     * field from the response.
     */
    public void phoneRegister(String phoneNumber, String password, String verifyCode, final OnResponseCallback<String> callback) {
        RequestUserPhoneVerifyCodeRegister request = new RequestUserPhoneVerifyCodeRegister(phoneNumber, "", LoginApplication.getLoginConfig().getCorpId(), password, verifyCode, 2);
        if (!TextUtils.isEmpty(BaseApplication.getInstance().getAppConfig().getAppId())) {
            request.pluginId = BaseApplication.getInstance().getAppConfig().getAppId();
        }
        EstateUserRepository.getInstance().postUserPhoneVerifyCodeRegister(request)
                .subscribe(new DefaultApiObserver<ResponseUserPhoneRegister>() {
                    @Override
                    public void onSuccess(ResponseUserPhoneRegister responseUserPhoneRegister) {
                        callback.onSuccess(responseUserPhoneRegister.phone);
                    }

                    @Override
                    public void onFail(Error error, Throwable throwable) {
                        callback.onFailed(error.getErrorCode(),error.getErrorMessage());
                    }
                });
    }


    /**
     * Password-recovery counterpart of getPhoneRegisterVerify. It fills the captcha field the same
     * way but never sets pluginId, and passes false as the last constructor argument.
     */
    public void getPhoneRetrieveVerify(String phoneNumber, String verifyImageCode,final OnResponseCallback<String> callback) {
        RequestUserSendPasswordFoundBackPhoneVerifyCode requestUserGetRegisterCode = new RequestUserSendPasswordFoundBackPhoneVerifyCode(LoginApplication.getLoginConfig().getCorpId(), phoneNumber,false);
        requestUserGetRegisterCode.captcha = verifyImageCode;
        EstateUserRepository.getInstance().postUserSendPasswordFoundBackPhoneVerifyCode(requestUserGetRegisterCode)
                .subscribe(new DefaultApiObserver<String>() {
                    @Override
                    public void onSuccess(String data) {
                        // The payload string goes to the caller as is, exactly as in the
                        // registration variant.
                        callback.onSuccess(data);
                    }

                    @Override
                    public void onFail(Error error, Throwable throwable) {
                        callback.onFailed(error.getErrorCode(),error.getErrorMessage());
                    }
                });
    }

    /**
     * Fetches the recovery image captcha, passing on only its url. It uses the same false flag as
     * the other recovery requests.
     */
    public void getPhoneRetrieveCaptcha(String phoneNumber,final OnResponseCallback<String> callback) {
        RequestUserGetPasswordFoundBackCaptcha requestUserGetRegisterCaptcha = new RequestUserGetPasswordFoundBackCaptcha(LoginApplication.getLoginConfig().getCorpId(), phoneNumber, false);
        EstateUserRepository.getInstance().postUserGetPasswordFoundBackCaptcha(requestUserGetRegisterCaptcha)
                .subscribe(new DefaultApiObserver<ResponseUserGetPasswordFoundBackCaptcha>() {
                    @Override
                    public void onSuccess(ResponseUserGetPasswordFoundBackCaptcha data) {
                        callback.onSuccess(data.url);
                    }

                    @Override
                    public void onFail(Error error, Throwable throwable) {
                        callback.onFailed(error.getErrorCode(),error.getErrorMessage());
                    }
                });
    }

    /**
     * Resets the password for account using the SMS verifyCode and the new password, again with
     * the false flag. On success the callback receives the server's string payload.
     */
    public void retrievePassword(String account, String verifyCode, String password, final OnResponseCallback<String> callback) {
        RequestUserPasswordFoundBack requestUserLogin = new RequestUserPasswordFoundBack(LoginApplication.getLoginConfig().getCorpId(), account, verifyCode, password, false);
        EstateUserRepository.getInstance().postUserPasswordFoundBack(requestUserLogin)
                .subscribe(new DefaultApiObserver<String>() {
                    @Override
                    public void onSuccess(String data) {
                        callback.onSuccess(data);
                    }

                    @Override
                    public void onFail(Error error, Throwable throwable) {
                        // Same failure mapping as the other calls: code and getErrorMessage, with
                        // the Throwable not passed on.
                        callback.onFailed(error.getErrorCode(),error.getErrorMessage());
                    }
                });
    }
}
