/*
 * Runs the app's login flows against the user repository and reports each outcome to an
 * OnResponseCallback. Password and SMS login first store the returned tokens in XLinkUserManager
 * and then check the account. Password login in install mode checks the user role; otherwise both
 * flows look the user up in the installer list. Only an account that passes reaches
 * onLoginSuccess, which connects the SDK to the cloud, saves the login and then reports success.
 * Third-party login connects the cloud as soon as its auth response arrives, and the captcha, SMS,
 * bind and password-init calls pass the server result or error straight through.
 */
package cn.aldevia.login.model;

import android.text.TextUtils;

import cn.aldevia.api.http.model.common.IQuery;
import cn.aldevia.api.http.model.common.RequestQuery;
import cn.aldevia.api.http.model.houseapi.response.ResponseQueryTheListOfInstallers;
import cn.aldevia.api.http.model.thirdpartyapi.request.RequestThirdPartyAuth;
import cn.aldevia.api.http.model.thirdpartyapi.request.RequestThirdPartyAuthWithBindPhone;
import cn.aldevia.api.http.model.thirdpartyapi.request.RequestThirdPartyBindThird;
import cn.aldevia.api.http.model.thirdpartyapi.request.RequestThirdPartyCheckAccountRegister;
import cn.aldevia.api.http.model.thirdpartyapi.request.RequestThirdPartyInitPwd;
import cn.aldevia.api.http.model.thirdpartyapi.response.ResponseThirdPartyAuth;
import cn.aldevia.api.http.model.thirdpartyapi.response.ResponseThirdPartyAuthWithBindPhone;
import cn.aldevia.api.http.model.thirdpartyapi.response.ResponseThirdPartyCheckAccountRegister;
import cn.aldevia.api.http.model.userapi.auth.request.RequestUserAuth;
import cn.aldevia.api.http.model.userapi.auth.request.RequestUserGetLoginSmsCaptcha;
import cn.aldevia.api.http.model.userapi.auth.request.RequestUserSendLoginSmsVerifyCode;
import cn.aldevia.api.http.model.userapi.auth.request.RequestUserSmsAuth;
import cn.aldevia.api.http.model.userapi.auth.response.ResponseUserAuth;
import cn.aldevia.api.http.model.userapi.auth.response.ResponseUserGetLoginSmsCaptcha;
import cn.aldevia.api.http.model.userapi.auth.response.ResponseUserSmsAuth;
import cn.aldevia.api.http.model.userapi.user.response.ResponseUserGetRole;
import cn.aldevia.api.modules.XLinkApiImplHouse;
import cn.aldevia.base.XLinkAgent;
import cn.aldevia.base.interfaces.OnResponseCallback;
import cn.aldevia.base.model.BaseModel;
import cn.aldevia.estate.api.component.DefaultApiObserver;
import cn.aldevia.estate.api.modules.user.EstateUserRepository;
import cn.aldevia.lib.android.foundation.utils.XObjectUtils;
import cn.aldevia.login.LoginApplication;
import cn.aldevia.login.LoginConstants;
import cn.aldevia.sdk.v5.manager.XLinkUserManager;
import cn.aldevia.sdk.v5.module.main.XLinkSDK;
import cn.aldevia.smarthome_v2_android.utils.SmartHomeCommonUtil;
import cn.aldevia.user.UserInfoModel;

import io.reactivex.functions.Function;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

public class LoginModel extends BaseModel {
    /**
     * Returns the single shared instance; Holder is initialized by the JVM on the first call, so
     * the instance is built lazily and only once.
     */
    public static LoginModel getInstance() {
        return Holder.sInstance;
    }

    private LoginModel() {
    }

    /**
     * Hands the tokens, uid and authorize string to XLinkUserManager before calling connectCloud,
     * so the connection starts with the new credentials. When the SDK is not started nothing is
     * set or connected, and no error is raised.
     */
    private static void startSDKCloudConnection(String accessToken, String refreshToken, int userId, String authorize) {
        if (XLinkSDK.isStarted()) {
            XLinkUserManager userManager = XLinkUserManager.getInstance();
            userManager.setAccessToken(accessToken);
            userManager.setRefreshToken(refreshToken);
            userManager.setUid(userId);
            userManager.setCloudAuthString(authorize);
            XLinkSDK.connectCloud();
        }
    }

    /**
     * 登录成功后的操作
     */
    private void onLoginSuccess(String phoneNumber, ResponseUserAuth responseUserAuth, OnResponseCallback<ResponseUserAuth> callback) {
        // Connects first, then persists through saveLogin, and calls back last. By the time the
        // caller hears of success, the user info is already updated and push registration has been
        // requested. The cloud step is skipped silently when the SDK is not started, but the save
        // and the callback still happen.
        startSDKCloudConnection(responseUserAuth.accessToken, responseUserAuth.refreshToken, responseUserAuth.userId, responseUserAuth.authorize);

        LoginModel.getInstance().saveLogin(
                phoneNumber,
                responseUserAuth.userId,
                responseUserAuth.accessToken,
                responseUserAuth.refreshToken,
                responseUserAuth.authorize
        );
        callback.onSuccess(responseUserAuth);
    }

    /**
     * Password login. The callback is reached once per attempt: success only through
     * onLoginSuccess, and every failure, including a rejected account, through onCommonError.
     */
    public void login(String phoneNumber, String password, final OnResponseCallback<ResponseUserAuth> callback) {
        String corpId = LoginApplication.getLoginConfig().getCorpId();
        // The request treats the identifier as an account rather than a phone number only when the
        // configured account type equals the email constant; any other type sends false.
        boolean useAccount = LoginApplication.getLoginConfig().getAccountType() == LoginConstants.TYPE_ACCOUNT_EMAIL;
        RequestUserAuth requestUserAuth = new RequestUserAuth(corpId, phoneNumber, password, useAccount);
        // The map runs before either observer method, so XLinkUserManager already holds the new
        // tokens while the role or installer check below runs, even if that check then rejects the
        // login.
        EstateUserRepository.getInstance().postUserAuth(requestUserAuth).map((Function<ResponseUserAuth, ResponseUserAuth>) responseUserAuth -> {
            // Store the tokens without connecting to the cloud yet
            XLinkUserManager userManager = XLinkUserManager.getInstance();
            userManager.setAccessToken(responseUserAuth.accessToken);
            userManager.setRefreshToken(responseUserAuth.refreshToken);
            userManager.setUid(responseUserAuth.userId);
            userManager.setCloudAuthString(responseUserAuth.authorize);
            return responseUserAuth;
        }).subscribe(new DefaultApiObserver<ResponseUserAuth>() {
            @Override
            public void onFail(cn.aldevia.api.model.common.Error error, Throwable throwable) {
                // Auth failures from the server, such as a wrong password, end here, and neither
                // the role check nor the installer check is reached.
                onCommonError(error.getErrorCode(), error.getErrorMessage(), callback);
            }

            @Override
            public void onSuccess(ResponseUserAuth responseUserAuth) {
                // In install mode the account must pass a role check; otherwise it must not appear
                // in the installer list.
                if (SmartHomeCommonUtil.isHomeModeInstall()) {
                    // The user id is turned into a string by concatenation, e.g. userId 1024
                    // becomes "1024".
                    EstateUserRepository.getInstance().getUserRole("" + responseUserAuth.userId).subscribe(new DefaultApiObserver<ResponseUserGetRole>() {
                        @Override
                        public void onSuccess(ResponseUserGetRole responseUserGetRole) {
                            // Role 98 is refused with the fixed code and message below instead of
                            // finishing login; any other role goes on to onLoginSuccess.
                            if (responseUserGetRole.role == 98) {
                                int code = 0;
                                try {
                                    // The literal always parses, so code ends up as 4041011; the
                                    // zero default would only remain if parsing threw.
                                    code = Integer.parseInt("4041011");
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                                onCommonError(code, "您输入的手机号未注册", callback);
                                // Returning here keeps a refused account from reaching
                                // onLoginSuccess.
                                return;
                            }
                            onLoginSuccess(phoneNumber, responseUserAuth, callback);
                        }

                        @Override
                        public void onFail(cn.aldevia.api.model.common.Error error, Throwable throwable) {
                            onCommonError(error.getErrorCode(), error.getErrorMessage(), callback);
                        }
                    });
                } else {
                    queryTheListOfInstallers(phoneNumber, responseUserAuth, callback);
                }
            }
        });
    }

    /**
     * Asks the house API whether this user id is in the installer list, then either rejects or
     * completes the login. The query returns only the username, id, phone and account fields and
     * matches id exactly; for userId 1024 the condition is id equal to "1024".
     */
    private void queryTheListOfInstallers(String phoneNumber, ResponseUserAuth responseUserAuth, OnResponseCallback<ResponseUserAuth> callback) {
        RequestQuery requestQuery = new RequestQuery();
        requestQuery.filter = Arrays.asList(new String[]{"username", "id", "phone", "account"});
        Map<String, IQuery> tmp = new HashMap<String, IQuery>();
        tmp.put("id", new IQuery.Equal<>(String.valueOf(responseUserAuth.userId)));
        requestQuery.query = tmp;
        XLinkApiImplHouse.Companion.postHouseAssistantQueryInstallersList(requestQuery).asRxObserver().subscribe(
                new DefaultApiObserver<ResponseQueryTheListOfInstallers>() {
                    @Override
                    public void onSuccess(ResponseQueryTheListOfInstallers responseQueryTheListOfInstallers) {
                        // Accounts found in the installer list are rejected here
                        if (responseQueryTheListOfInstallers.code == 200
                                && !XObjectUtils.isEmpty(responseQueryTheListOfInstallers.data.list)) {
                            int code = 0;
                            try {
                                code = Integer.parseInt("4041011");
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            // Uses the same numeric error code as the role rejection in login,
                            // with a different message.
                            onCommonError(code, "用户不存在", callback);
                        } else {
                            onLoginSuccess(phoneNumber, responseUserAuth, callback);
                        }
                    }

                    @Override
                    public void onFail(cn.aldevia.api.model.common.Error error, Throwable throwable) {
                        onCommonError(error.getErrorCode(), error.getErrorMessage(), callback);
                    }
                });
    }

    /**
     * SMS-code login. Like login, it stores the tokens in map before the observer runs. In install
     * mode it skips the role check and finishes directly; otherwise it goes through the
     * installer-list check.
     */
    public void smsLogin(String phoneNumber, String verifyCode, OnResponseCallback<ResponseUserAuth> callback) {
        String corpId = LoginApplication.getLoginConfig().getCorpId();
        RequestUserSmsAuth requestUserSmsAuth = new RequestUserSmsAuth(corpId, phoneNumber, verifyCode);
        EstateUserRepository.getInstance().postUserSmsAuth(requestUserSmsAuth).map(new Function<ResponseUserSmsAuth, ResponseUserSmsAuth>() {
            @Override
            public ResponseUserSmsAuth apply(ResponseUserSmsAuth responseUserSmsAuth) throws Exception {
                // Store the tokens without connecting to the cloud yet
                XLinkUserManager userManager = XLinkUserManager.getInstance();
                userManager.setAccessToken(responseUserSmsAuth.accessToken);
                userManager.setRefreshToken(responseUserSmsAuth.refreshToken);
                userManager.setUid(responseUserSmsAuth.userId);
                userManager.setCloudAuthString(responseUserSmsAuth.authorize);
                return responseUserSmsAuth;
            }
        }).subscribe(new DefaultApiObserver<ResponseUserSmsAuth>() {
            @Override
            public void onSuccess(ResponseUserSmsAuth responseUserAuth) {
                if (SmartHomeCommonUtil.isHomeModeInstall()) {
                    onLoginSuccess(phoneNumber, responseUserAuth, callback);
                } else {
                    queryTheListOfInstallers(phoneNumber, responseUserAuth, callback);
                }
            }

            @Override
            public void onFail(cn.aldevia.api.model.common.Error error, Throwable throwable) {
                onCommonError(error.getErrorCode(), error.getErrorMessage(), callback);
            }
        });
    }

    /**
     * Requests a login SMS code for the phone, sending the image captcha text the user typed in
     * the captcha field. The server's string result, or its error code and message, go straight to
     * callback.
     */
    public void getSmsNumberVerifyCode(String phoneNumber, String imgVerifyCode, final OnResponseCallback<String> callback) {
        RequestUserSendLoginSmsVerifyCode request = new RequestUserSendLoginSmsVerifyCode(LoginApplication.getLoginConfig().getCorpId(), phoneNumber);
        request.captcha = imgVerifyCode;
        EstateUserRepository.getInstance().postUserSendLoginSmsVerifyCode(request).subscribe(new DefaultApiObserver<String>() {
            @Override
            public void onSuccess(String s) {
                callback.onSuccess(s);
            }

            @Override
            public void onFail(cn.aldevia.api.model.common.Error error, Throwable throwable) {
                callback.onFailed(error.getErrorCode(), error.getErrorMessage());
            }
        });
    }

    /**
     * Fetches the image captcha for the phone and passes only its url to callback;
     * getSmsNumberVerifyCode then sends the text the user reads from that image.
     */
    public void getSmsImgVerifyCode(String phoneNumber, final OnResponseCallback<String> callback) {
        RequestUserGetLoginSmsCaptcha requestUserGetLoginSmsCaptcha = new RequestUserGetLoginSmsCaptcha(LoginApplication.getLoginConfig().getCorpId(), phoneNumber);
        EstateUserRepository.getInstance().posUserGetLoginSmsCaptcha(requestUserGetLoginSmsCaptcha).subscribe(new DefaultApiObserver<ResponseUserGetLoginSmsCaptcha>() {
            @Override
            public void onSuccess(ResponseUserGetLoginSmsCaptcha responseUserGetLoginSmsCaptcha) {
                callback.onSuccess(responseUserGetLoginSmsCaptcha.url);
            }

            @Override
            public void onFail(cn.aldevia.api.model.common.Error error, Throwable throwable) {
                callback.onFailed(error.getErrorCode(), error.getErrorMessage());
            }
        });
    }

    /**
     * Reports whether a third-party identity (openId plus that platform's access token, with the
     * platform sent as source) already has an account. The result is true only when the server
     * says registered and also returns a non-empty phone, so a registered account without a phone
     * gives false. Errors carry the description string rather than the message.
     */
    public void checkThirdHasRegister(String openId, String accessToken, int platform, final OnResponseCallback<Boolean> callback) {
        RequestThirdPartyCheckAccountRegister requestThirdPartyCheckAccountRegister = new RequestThirdPartyCheckAccountRegister();
        requestThirdPartyCheckAccountRegister.corpId = LoginApplication.getLoginConfig().getCorpId();
        requestThirdPartyCheckAccountRegister.openId = openId;
        requestThirdPartyCheckAccountRegister.accessToken = accessToken;
        requestThirdPartyCheckAccountRegister.source = platform;
        EstateUserRepository.getInstance().postThirdPartyCheckAccountRegister(requestThirdPartyCheckAccountRegister).subscribe(new DefaultApiObserver<ResponseThirdPartyCheckAccountRegister>() {
            @Override
            public void onSuccess(ResponseThirdPartyCheckAccountRegister data) {
                callback.onSuccess(data.isRegister && !TextUtils.isEmpty(data.phone));
            }

            @Override
            public void onFail(cn.aldevia.api.model.common.Error error, Throwable throwable) {
                callback.onFailed(error.getErrorCode(), error.getErrorDescStr());
            }
        });
    }

    /**
     * Binds the third-party identity to the given phone number; the phone goes to the repository
     * as a separate argument, not inside the request object.
     */
    public void bindThird(String phoneNumber, String openId, String accessToken, int platform, final OnResponseCallback<String> callback) {
        RequestThirdPartyBindThird requestThirdPartyBindThird = new RequestThirdPartyBindThird();
        requestThirdPartyBindThird.corpId = LoginApplication.getLoginConfig().getCorpId();
        requestThirdPartyBindThird.openId = openId;
        requestThirdPartyBindThird.accessToken = accessToken;
        requestThirdPartyBindThird.source = platform;
        EstateUserRepository.getInstance().postThirdPartyBindThird(phoneNumber, requestThirdPartyBindThird).subscribe(new DefaultApiObserver<String>() {
            @Override
            public void onSuccess(String s) {
                callback.onSuccess(s);
            }

            @Override
            public void onFail(cn.aldevia.api.model.common.Error error, Throwable throwable) {
                callback.onFailed(error.getErrorCode(), error.getErrorMessage());
            }
        });
    }

    /**
     * Third-party login. The cloud connection starts inside map, before callback hears of the
     * result. This path does not go through onLoginSuccess, so neither the installer check nor
     * saveLogin runs here.
     */
    public void thirdPartyLogin(String openId, String accessToken, int platform, final OnResponseCallback<ResponseUserAuth> callback) {
        String corpId = LoginApplication.getLoginConfig().getCorpId();
        RequestThirdPartyAuth requestThirdPartyAuth = new RequestThirdPartyAuth(corpId, openId, accessToken, platform);
        EstateUserRepository.getInstance().postThirdPartyAuth(requestThirdPartyAuth).map(new Function<ResponseThirdPartyAuth, ResponseThirdPartyAuth>() {
            @Override
            public ResponseThirdPartyAuth apply(ResponseThirdPartyAuth responseThirdPartyAuth) throws Exception {
                startSDKCloudConnection(responseThirdPartyAuth.accessToken, responseThirdPartyAuth.refreshToken, responseThirdPartyAuth.userId, responseThirdPartyAuth.authorize);
                return responseThirdPartyAuth;
            }
        }).subscribe(new DefaultApiObserver<ResponseUserAuth>() {
            @Override
            public void onSuccess(ResponseUserAuth responseUserAuth) {
                callback.onSuccess(responseUserAuth);
            }

            @Override
            public void onFail(cn.aldevia.api.model.common.Error error, Throwable throwable) {
                callback.onFailed(error.getErrorCode(), error.getErrorDescStr());
            }
        });
    }

    /**
     * Third-party login that also binds a phone, confirmed by the SMS verify code. As in
     * thirdPartyLogin, the SDK gets the tokens and connects in map, and the response goes to
     * callback without onLoginSuccess.
     */
    public void thirdPartyLoginWithPhone(String openId, String accessToken, int platform, String phone, String verifyCode, final OnResponseCallback<ResponseUserAuth> callback) {
        String corpId = LoginApplication.getLoginConfig().getCorpId();
        RequestThirdPartyAuthWithBindPhone requestThirdPartyAuthWithBindPhone = new RequestThirdPartyAuthWithBindPhone(corpId, openId, accessToken, platform, phone, verifyCode);
        EstateUserRepository.getInstance().postThirdPartyAuthWithBindPhone(requestThirdPartyAuthWithBindPhone).map(new Function<ResponseThirdPartyAuthWithBindPhone, ResponseThirdPartyAuthWithBindPhone>() {
            @Override
            public ResponseThirdPartyAuthWithBindPhone apply(ResponseThirdPartyAuthWithBindPhone responseUserAuth) throws Exception {
                startSDKCloudConnection(responseUserAuth.accessToken, responseUserAuth.refreshToken, responseUserAuth.userId, responseUserAuth.authorize);
                return responseUserAuth;
            }
        }).subscribe(new DefaultApiObserver<ResponseThirdPartyAuthWithBindPhone>() {
            @Override
            public void onSuccess(ResponseThirdPartyAuthWithBindPhone responseUserAuth) {
                callback.onSuccess(responseUserAuth);
            }

            @Override
            public void onFail(cn.aldevia.api.model.common.Error error, Throwable throwable) {
                callback.onFailed(error.getErrorCode(), error.getErrorDescStr());
            }
        });
    }


    /**
     * Sets the first password for a third-party account, sending the user id as its decimal
     * string, e.g. 1024 becomes "1024".
     */
    public void initPassword(int userId, String password, final OnResponseCallback<String> callback) {
        RequestThirdPartyInitPwd requestThirdPartyInitPwd = new RequestThirdPartyInitPwd(password);
        EstateUserRepository.getInstance().postThirdPartyInitPwd(String.valueOf(userId), requestThirdPartyInitPwd).subscribe(new DefaultApiObserver<String>() {
            @Override
            public void onSuccess(String s) {
                callback.onSuccess(s);
            }

            @Override
            public void onFail(cn.aldevia.api.model.common.Error error, Throwable throwable) {
                callback.onFailed(error.getErrorCode(), error.getErrorMessage());
            }
        });
    }

    /**
     * 保存信息登录信息
     */
    public void saveLogin(String phoneNumber, int userId, String accessToken, String refreshToken, String authorize) {
        // Writes the login to the agent's user manager, with the uid as a decimal string, and only
        // then asks UserInfoModel to register push, so the stored user is in place before
        // registration starts.
        XLinkAgent.getInstance().getUserManager().updateUserInfo(String.valueOf(userId), phoneNumber, accessToken, refreshToken, authorize);
        UserInfoModel.getInstance().registerPush();
    }

    /**
     * Holder-class idiom: sInstance is created when Holder is first initialized, which happens on
     * the first getInstance call.
     */
    private static class Holder {
        private static final LoginModel sInstance = new LoginModel();
    }
}
