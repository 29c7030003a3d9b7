/*
 * Exposes the user operations of a remote API as RxJava Observables, all through one shared
 * instance. Each public method passes its arguments unchanged to the matching method on
 * XLinkApiImplUser.Companion and returns the result of calling asRxObserver() on what that call
 * gives back. Nothing is transformed, cached or validated here. The only state is the single
 * instance built in the nested Holder class and returned by getInstance(). The methods fall into
 * groups: profile and contact changes, registration and auth, third-party binding, messages and
 * push registration, user properties, QR-code authorization and identity certificates.
 */
package cn.aldevia.estate.api.modules.user;

import cn.aldevia.api.http.model.thirdpartyapi.request.RequestThirdPartyAuth;
import cn.aldevia.api.http.model.thirdpartyapi.request.RequestThirdPartyAuthAbroad;
import cn.aldevia.api.http.model.thirdpartyapi.request.RequestThirdPartyAuthWithBindPhone;
import cn.aldevia.api.http.model.thirdpartyapi.request.RequestThirdPartyBindThird;
import cn.aldevia.api.http.model.thirdpartyapi.request.RequestThirdPartyBindThirdAbroad;
import cn.aldevia.api.http.model.thirdpartyapi.request.RequestThirdPartyCheckAccountRegister;
import cn.aldevia.api.http.model.thirdpartyapi.request.RequestThirdPartyCheckHasBound;
import cn.aldevia.api.http.model.thirdpartyapi.request.RequestThirdPartyInitPwd;
import cn.aldevia.api.http.model.thirdpartyapi.request.RequestThirdPartyUnbindThird;
import cn.aldevia.api.http.model.thirdpartyapi.request.RequestThirdPartyUserAuthOpenId;
import cn.aldevia.api.http.model.thirdpartyapi.response.ResponseThirdPartyAuth;
import cn.aldevia.api.http.model.thirdpartyapi.response.ResponseThirdPartyAuthAbroad;
import cn.aldevia.api.http.model.thirdpartyapi.response.ResponseThirdPartyAuthWithBindPhone;
import cn.aldevia.api.http.model.thirdpartyapi.response.ResponseThirdPartyCheckAccountRegister;
import cn.aldevia.api.http.model.thirdpartyapi.response.ResponseThirdPartyCheckHasBound;
import cn.aldevia.api.http.model.thirdpartyapi.response.ResponseThirdPartyUserAuthOpenId;
import cn.aldevia.api.http.model.userapi.auth.request.RequestUserAuth;
import cn.aldevia.api.http.model.userapi.auth.request.RequestUserEmailActivate;
import cn.aldevia.api.http.model.userapi.auth.request.RequestUserEmailRegister;
import cn.aldevia.api.http.model.userapi.auth.request.RequestUserEmailVerifyCodeRegister;
import cn.aldevia.api.http.model.userapi.auth.request.RequestUserGetLoginSmsCaptcha;
import cn.aldevia.api.http.model.userapi.auth.request.RequestUserGetPasswordFoundBackCaptcha;
import cn.aldevia.api.http.model.userapi.auth.request.RequestUserGetRegisterCaptcha;
import cn.aldevia.api.http.model.userapi.auth.request.RequestUserPasswordFoundBack;
import cn.aldevia.api.http.model.userapi.auth.request.RequestUserPhoneVerifyCodeRegister;
import cn.aldevia.api.http.model.userapi.auth.request.RequestUserRefreshToken;
import cn.aldevia.api.http.model.userapi.auth.request.RequestUserSendLoginSmsVerifyCode;
import cn.aldevia.api.http.model.userapi.auth.request.RequestUserSendPasswordFoundBackEmailVerifyCode;
import cn.aldevia.api.http.model.userapi.auth.request.RequestUserSendPasswordFoundBackPhoneVerifyCode;
import cn.aldevia.api.http.model.userapi.auth.request.RequestUserSendRegisterEmailVerifyCode;
import cn.aldevia.api.http.model.userapi.auth.request.RequestUserSendRegisterPhoneVerifyCode;
import cn.aldevia.api.http.model.userapi.auth.request.RequestUserSmsAuth;
import cn.aldevia.api.http.model.userapi.auth.request.RequestUserVerifyPhoneVerifyCode;
import cn.aldevia.api.http.model.userapi.auth.response.ResponseUserAuth;
import cn.aldevia.api.http.model.userapi.auth.response.ResponseUserEmailRegister;
import cn.aldevia.api.http.model.userapi.auth.response.ResponseUserEmailVerifyCodeRegister;
import cn.aldevia.api.http.model.userapi.auth.response.ResponseUserGetLoginSmsCaptcha;
import cn.aldevia.api.http.model.userapi.auth.response.ResponseUserGetPasswordFoundBackCaptcha;
import cn.aldevia.api.http.model.userapi.auth.response.ResponseUserOpenInfo;
import cn.aldevia.api.http.model.userapi.auth.response.ResponseUserPhoneRegister;
import cn.aldevia.api.http.model.userapi.auth.response.ResponseUserRegisterCaptcha;
import cn.aldevia.api.http.model.userapi.auth.response.ResponseUserSmsAuth;
import cn.aldevia.api.http.model.userapi.auth.response.ResponseUserTokenRefresh;
import cn.aldevia.api.http.model.userapi.auth.response.ResponseUserVerifyPhoneVerifyCode;
import cn.aldevia.api.http.model.userapi.certification.request.RequestUserAutoIdentifyCertificateApplication;
import cn.aldevia.api.http.model.userapi.certification.request.RequestUserGetIdentifyCertificates;
import cn.aldevia.api.http.model.userapi.certification.request.RequestUserIdentifyCertificateApplication;
import cn.aldevia.api.http.model.userapi.certification.response.ResponseUserAutoIdentifyCertificateApplication;
import cn.aldevia.api.http.model.userapi.certification.response.ResponseUserGetIdentifyCertificate;
import cn.aldevia.api.http.model.userapi.certification.response.ResponseUserGetIdentifyCertificateFile;
import cn.aldevia.api.http.model.userapi.certification.response.ResponseUserIdentifyCertificateApplication;
import cn.aldevia.api.http.model.userapi.certification.response.ResponseUserUploadIdentifyCertificateFile;
import cn.aldevia.api.http.model.userapi.message.request.RequestUserGetMessageP2P;
import cn.aldevia.api.http.model.userapi.message.request.RequestUserGetMessages;
import cn.aldevia.api.http.model.userapi.message.request.RequestUserGetMessagesBroadcast;
import cn.aldevia.api.http.model.userapi.message.request.RequestUserMessageDelete;
import cn.aldevia.api.http.model.userapi.message.request.RequestUserRegisterPushAli;
import cn.aldevia.api.http.model.userapi.message.request.RequestUserRegisterPushFcm;
import cn.aldevia.api.http.model.userapi.message.request.RequestUserSendP2PMessage;
import cn.aldevia.api.http.model.userapi.message.request.RequestUserSetAlertMessageRead;
import cn.aldevia.api.http.model.userapi.message.request.RequestUserSetMessageNotDistrub;
import cn.aldevia.api.http.model.userapi.message.request.RequestUserSetMessageRead;
import cn.aldevia.api.http.model.userapi.message.request.RequestUserSetMessageSetting;
import cn.aldevia.api.http.model.userapi.message.request.RequestUserUnregisterPushAli;
import cn.aldevia.api.http.model.userapi.message.request.RequestUserUnregisterPushFcm;
import cn.aldevia.api.http.model.userapi.message.response.ResponseUserGetMessageP2P;
import cn.aldevia.api.http.model.userapi.message.response.ResponseUserGetMessages;
import cn.aldevia.api.http.model.userapi.message.response.ResponseUserGetMessagesBroadcast;
import cn.aldevia.api.http.model.userapi.qrcode.request.RequestUserQrCodeApplyAuthorized;
import cn.aldevia.api.http.model.userapi.qrcode.request.RequestUserQrCodeAuthorizedGrant;
import cn.aldevia.api.http.model.userapi.qrcode.request.RequestUserQrCodeValid;
import cn.aldevia.api.http.model.userapi.qrcode.response.ResponseUserQrCodeApplyAuthorized;
import cn.aldevia.api.http.model.userapi.qrcode.response.ResponseUserQrCodeAuthorizedStatus;
import cn.aldevia.api.http.model.userapi.qrcode.response.ResponseUserQrCodeValid;
import cn.aldevia.api.http.model.userapi.user.request.RequestUserChangePhone;
import cn.aldevia.api.http.model.userapi.user.request.RequestUserChangePhoneWithoutPassword;
import cn.aldevia.api.http.model.userapi.user.request.RequestUserInitThirdPartyPhone;
import cn.aldevia.api.http.model.userapi.user.request.RequestUserModifyProperty;
import cn.aldevia.api.http.model.userapi.user.request.RequestUserModifyRemark;
import cn.aldevia.api.http.model.userapi.user.request.RequestUserModifyUserBaseInfo;
import cn.aldevia.api.http.model.userapi.user.request.RequestUserPasswordReset;
import cn.aldevia.api.http.model.userapi.user.request.RequestUserSendChangedPhoneSmsCapcha;
import cn.aldevia.api.http.model.userapi.user.request.RequestUserSendChangedPhoneSmsVerifyCode;
import cn.aldevia.api.http.model.userapi.user.request.RequestUserSetProperty;
import cn.aldevia.api.http.model.userapi.user.response.ResponseUserAvatarUpload;
import cn.aldevia.api.http.model.userapi.user.response.ResponseUserGetChangeEmailCaptcha;
import cn.aldevia.api.http.model.userapi.user.response.ResponseUserGetChangePhoneSmsCaptcha;
import cn.aldevia.api.http.model.userapi.user.response.ResponseUserGetProperty;
import cn.aldevia.api.http.model.userapi.user.response.ResponseUserGetRole;
import cn.aldevia.api.http.model.userapi.user.response.ResponseUserGetSingleProperty;
import cn.aldevia.api.http.model.userapi.user.response.ResponseUserGetUserDetailInfo;
import cn.aldevia.api.modules.XLinkApiImplUser;

import io.reactivex.Observable;

/**
 * The whole class is marked deprecated, so Java code that uses it gets a deprecation warning from
 * the compiler; the methods still delegate as usual.
 */
@Deprecated
public class EstateUserRepository {
    /**
     * Returns the one instance held by Holder. The nested class is only initialized on its first
     * use here, and the JVM runs class initialization once, so every caller on any thread gets the
     * same object.
     */
    public static EstateUserRepository getInstance() {
        return EstateUserRepository.Holder.INSTANCE;
    }

    /**
     * Private, so that outside reflection Holder.INSTANCE is the only instance. The constructor
     * sets nothing up, because the class keeps no per-instance fields.
     */
    private EstateUserRepository() {
    }

    /**
     * Forwards xToken as given, with no null or empty check in this layer; any handling of a
     * missing token happens in the delegate.
     */
    public Observable<ResponseUserGetUserDetailInfo> getUserDetailInfo(String xToken) {
        return XLinkApiImplUser.Companion.getUserDetailInfo(xToken).asRxObserver();
    }

    /**
     * The Observable carries a plain String rather than a model class, as most write operations in
     * this class do.
     */
    public Observable<String> putUserModifyUserBaseInfo(String xToken, RequestUserModifyUserBaseInfo request) {
        return XLinkApiImplUser.Companion.putUserModifyUserBaseInfo(xToken, request).asRxObserver();
    }

    /**
     * Takes only the request object, with no xToken. Anything that identifies the user must travel
     * inside RequestUserPasswordReset or be supplied by the delegate.
     */
    public Observable<String> putUserPasswordReset(RequestUserPasswordReset requestUserPasswordReset) {
        return XLinkApiImplUser.Companion.putUserPasswordReset(requestUserPasswordReset).asRxObserver();
    }

    /**
     * Uses the same request type as putUserPasswordReset but goes to a different delegate method.
     * This layer treats the two alike, so the caller decides which server operation is wanted by
     * which method it calls.
     */
    public Observable<String> putUserPasswordResetDifference(RequestUserPasswordReset requestUserPasswordReset) {
        return XLinkApiImplUser.Companion.putUserPasswordResetDifference(requestUserPasswordReset).asRxObserver();
    }

    /**
     * Send step of the change-phone SMS flow, which yields a String. The captcha call below takes
     * a different request class, RequestUserSendChangedPhoneSmsCapcha, and yields a typed
     * response.
     */
    public Observable<String> postUserSendChangePhoneSmsVerifyCode(String xToken, RequestUserSendChangedPhoneSmsVerifyCode request) {
        return XLinkApiImplUser.Companion.postUserSendChangePhoneSmsVerifyCode(xToken, request).asRxObserver();
    }

    /**
     * Returns ResponseUserGetChangePhoneSmsCaptcha, unlike the String-typed send call above, even
     * though both belong to the change-phone SMS group.
     */
    public Observable<ResponseUserGetChangePhoneSmsCaptcha> postUserGetChangePhoneSmsCaptcha(String xToken, RequestUserSendChangedPhoneSmsCapcha request) {
        return XLinkApiImplUser.Companion.postUserGetChangePhoneSmsCaptcha(xToken, request).asRxObserver();
    }

    /**
     * One of two phone-change variants. The other, putUserChangePhoneWithoutPassword, has its own
     * request class and delegate method; nothing here chooses between them.
     */
    public Observable<String> putUserChangePhone(String xToken, RequestUserChangePhone request) {
        return XLinkApiImplUser.Companion.putUserChangePhone(xToken, request).asRxObserver();
    }

    public Observable<String> putUserChangePhoneWithoutPassword(String xToken, RequestUserChangePhoneWithoutPassword request) {
        return XLinkApiImplUser.Companion.putUserChangePhoneWithoutPassword(xToken, request).asRxObserver();
    }

    /**
     * The email-change calls take raw Strings instead of request objects. Here email and language
     * share one type and are passed by position, so the compiler would not catch them being
     * swapped.
     */
    public Observable<String> postUserSendChangeEmailVerifyCode(String xToken, String email, String language) {
        return XLinkApiImplUser.Companion.postUserSendChangeEmailVerifyCode(xToken, email, language).asRxObserver();
    }

    /**
     * Unlike postUserSendChangeEmailVerifyCode, takes no language argument. Its result is typed as
     * ResponseUserGetChangeEmailCaptcha rather than a String.
     */
    public Observable<ResponseUserGetChangeEmailCaptcha> postUserGetChangeEmailCaptcha(String xToken, String email) {
        return XLinkApiImplUser.Companion.postUserGetChangeEmailCaptcha(xToken, email).asRxObserver();
    }

    /**
     * Takes four Strings in the order xToken, email, code, password. Argument order is the only
     * thing that keeps them from being mixed up, since all share one type.
     */
    public Observable<String> putUserChangedEmail(String xToken, String email, String code, String password) {
        return XLinkApiImplUser.Companion.putUserChangedEmail(xToken, email, code, password).asRxObserver();
    }

    /**
     * Passes the same array reference straight to the delegate without copying or checking it. A
     * null or empty array reaches the delegate as it is.
     */
    public Observable<ResponseUserAvatarUpload> postUserAvatarUpload(String xToken, byte[] content) {
        return XLinkApiImplUser.Companion.postUserAvatarUpload(xToken, content).asRxObserver();
    }

    /**
     * clientId, os and version are all Strings placed by position after the token. Reordering them
     * at a call site still compiles.
     */
    public Observable<String> postUserClientInfoUpload(String xToken, String clientId, String os, String version) {
        return XLinkApiImplUser.Companion.postUserClientInfoUpload(xToken, clientId, os, version).asRxObserver();
    }

    /**
     * Forwards RequestUserInitThirdPartyPhone together with the token; no field of the request is
     * read in this layer.
     */
    public Observable<String> postUserInitThirdPartyPhone(String xToken, RequestUserInitThirdPartyPhone request) {
        return XLinkApiImplUser.Companion.postUserInitThirdPartyPhone(xToken, request).asRxObserver();
    }

    /**
     * Takes no arguments at all, not even xToken. Whatever account the delegate acts on is decided
     * outside this class.
     */
    public Observable<String> deleteUserCancelled() {
        return XLinkApiImplUser.Companion.deleteUserCancelled().asRxObserver();
    }

    /**
     * Has no xToken parameter, unlike most profile writes in this class; only the request object
     * is forwarded.
     */
    public Observable<String> postUserModifyRemark(RequestUserModifyRemark request) {
        return XLinkApiImplUser.Companion.postUserModifyRemark(request).asRxObserver();
    }

    /**
     * Depends on no xToken from this layer, only on the request. The refreshed values come back
     * typed as ResponseUserTokenRefresh.
     */
    public Observable<ResponseUserTokenRefresh> postUserTokenRefresh(RequestUserRefreshToken request) {
        return XLinkApiImplUser.Companion.postUserTokenRefresh(request).asRxObserver();
    }

    /**
     * Every method from here through postUserAuth takes only a request object and no xToken.
     */
    public Observable<ResponseUserEmailRegister> postUserEmailRegister(RequestUserEmailRegister request) {
        return XLinkApiImplUser.Companion.postUserEmailRegister(request).asRxObserver();
    }

    public Observable<String> postUserEmailActivate(RequestUserEmailActivate request) {
        return XLinkApiImplUser.Companion.postUserEmailActivate(request).asRxObserver();
    }

    /**
     * The phone and email registration code sends return String Observables. The registration
     * itself is a separate call, postUserPhoneVerifyCodeRegister or
     * postUserEmailVerifyCodeRegister, each with its own request type.
     */
    public Observable<String> postUserSendRegisterPhoneVerifyCode(RequestUserSendRegisterPhoneVerifyCode request) {
        return XLinkApiImplUser.Companion.postUserSendRegisterPhoneVerifyCode(request).asRxObserver();
    }

    public Observable<String> postUserSendRegisterEmailVerifyCode(RequestUserSendRegisterEmailVerifyCode request) {
        return XLinkApiImplUser.Companion.postUserSendRegisterEmailVerifyCode(request).asRxObserver();
    }

    /**
     * The registration captcha comes back typed as ResponseUserRegisterCaptcha, unlike the
     * String-typed code sends next to it.
     */
    public Observable<ResponseUserRegisterCaptcha> postUserGetRegisterCaptcha(RequestUserGetRegisterCaptcha request) {
        return XLinkApiImplUser.Companion.postUserGetRegisterCaptcha(request).asRxObserver();
    }

    /**
     * The phone path's response class is ResponseUserPhoneRegister, while the email counterpart
     * below uses ResponseUserEmailVerifyCodeRegister, so the two results are not interchangeable.
     */
    public Observable<ResponseUserPhoneRegister> postUserPhoneVerifyCodeRegister(RequestUserPhoneVerifyCodeRegister request) {
        return XLinkApiImplUser.Companion.postUserPhoneVerifyCodeRegister(request).asRxObserver();
    }

    public Observable<ResponseUserEmailVerifyCodeRegister> postUserEmailVerifyCodeRegister(RequestUserEmailVerifyCodeRegister request) {
        return XLinkApiImplUser.Companion.postUserEmailVerifyCodeRegister(request).asRxObserver();
    }

    /**
     * Auth through RequestUserAuth. Separate entry points exist for SMS auth (postUserSmsAuth) and
     * third-party auth (postThirdPartyAuth), each with its own request and response types.
     */
    public Observable<ResponseUserAuth> postUserAuth(RequestUserAuth request) {
        return XLinkApiImplUser.Companion.postUserAuth(request).asRxObserver();
    }

    /**
     * Needs xToken again, unlike the registration and auth calls just before it.
     */
    public Observable<ResponseUserGetRole> getUserRole(String xToken) {
        return XLinkApiImplUser.Companion.getUserRole(xToken).asRxObserver();
    }

    /**
     * The found-back group (phone code send here, the email code send, the captcha and the final
     * found-back call) takes only request objects; none of the four needs xToken.
     */
    public Observable<String> postUserSendPasswordFoundBackPhoneVerifyCode(RequestUserSendPasswordFoundBackPhoneVerifyCode request) {
        return XLinkApiImplUser.Companion.postUserSendPasswordFoundBackPhoneVerifyCode(request).asRxObserver();
    }

    /**
     * The method name says Forgot, but the request class says FoundBack. Search for both words
     * when tracing this flow.
     */
    public Observable<String> postUserSendPasswordForgotEmailVerifyCode(RequestUserSendPasswordFoundBackEmailVerifyCode request) {
        return XLinkApiImplUser.Companion.postUserSendPasswordForgotEmailVerifyCode(request).asRxObserver();
    }

    public Observable<ResponseUserGetPasswordFoundBackCaptcha> postUserGetPasswordFoundBackCaptcha(RequestUserGetPasswordFoundBackCaptcha request) {
        return XLinkApiImplUser.Companion.postUserGetPasswordFoundBackCaptcha(request).asRxObserver();
    }

    public Observable<String> postUserPasswordFoundBack(RequestUserPasswordFoundBack request) {
        return XLinkApiImplUser.Companion.postUserPasswordFoundBack(request).asRxObserver();
    }

    /**
     * Request-only, and it returns a typed ResponseUserVerifyPhoneVerifyCode rather than a String.
     */
    public Observable<ResponseUserVerifyPhoneVerifyCode> postUserVerifyPhoneVerifyCode(RequestUserVerifyPhoneVerifyCode request) {
        return XLinkApiImplUser.Companion.postUserVerifyPhoneVerifyCode(request).asRxObserver();
    }

    /**
     * Needs the token and returns ResponseUserOpenInfo, a different type from the detail record
     * that getUserDetailInfo returns.
     */
    public Observable<ResponseUserOpenInfo> getUserOpenInfo(String xToken) {
        return XLinkApiImplUser.Companion.getUserOpenInfo(xToken).asRxObserver();
    }

    public Observable<String> postUserSendLoginSmsVerifyCode(RequestUserSendLoginSmsVerifyCode request) {
        return XLinkApiImplUser.Companion.postUserSendLoginSmsVerifyCode(request).asRxObserver();
    }

    /**
     * Declared in Java as posUserGetLoginSmsCaptcha, while the delegate method is
     * postUserGetLoginSmsCaptcha. Callers must use the name declared here, and renaming it changes
     * this class's public API.
     */
    public Observable<ResponseUserGetLoginSmsCaptcha> posUserGetLoginSmsCaptcha(RequestUserGetLoginSmsCaptcha request) {
        return XLinkApiImplUser.Companion.postUserGetLoginSmsCaptcha(request).asRxObserver();
    }

    /**
     * Request-only, like the login code send above it; the result is typed as ResponseUserSmsAuth.
     */
    public Observable<ResponseUserSmsAuth> postUserSmsAuth(RequestUserSmsAuth request) {
        return XLinkApiImplUser.Companion.postUserSmsAuth(request).asRxObserver();
    }

    /**
     * The third-party calls through postThirdPartyUserAuthOpenId take only request objects. Those
     * from postThirdPartyInitPwd to postThirdPartyBindThirdAbroad also need xToken.
     */
    public Observable<ResponseThirdPartyAuth> postThirdPartyAuth(RequestThirdPartyAuth request) {
        return XLinkApiImplUser.Companion.postThirdPartyAuth(request).asRxObserver();
    }

    /**
     * The abroad variant has its own request and response classes, so its results cannot be used
     * where postThirdPartyAuth's are expected.
     */
    public Observable<ResponseThirdPartyAuthAbroad> postThirdPartyAuthAbroad(RequestThirdPartyAuthAbroad request) {
        return XLinkApiImplUser.Companion.postThirdPartyAuthAbroad(request).asRxObserver();
    }

    /**
     * Returns a typed ResponseThirdPartyCheckAccountRegister and needs no token.
     */
    public Observable<ResponseThirdPartyCheckAccountRegister> postThirdPartyCheckAccountRegister(RequestThirdPartyCheckAccountRegister request) {
        return XLinkApiImplUser.Companion.postThirdPartyCheckAccountRegister(request).asRxObserver();
    }

    public Observable<ResponseThirdPartyAuthWithBindPhone> postThirdPartyAuthWithBindPhone(RequestThirdPartyAuthWithBindPhone request) {
        return XLinkApiImplUser.Companion.postThirdPartyAuthWithBindPhone(request).asRxObserver();
    }

    public Observable<ResponseThirdPartyUserAuthOpenId> postThirdPartyUserAuthOpenId(RequestThirdPartyUserAuthOpenId request) {
        return XLinkApiImplUser.Companion.postThirdPartyUserAuthOpenId(request).asRxObserver();
    }

    /**
     * The first token-bearing third-party call; it yields only a String.
     */
    public Observable<String> postThirdPartyInitPwd(String xToken, RequestThirdPartyInitPwd request) {
        return XLinkApiImplUser.Companion.postThirdPartyInitPwd(xToken, request).asRxObserver();
    }

    public Observable<String> postThirdPartyBindThird(String xToken, RequestThirdPartyBindThird request) {
        return XLinkApiImplUser.Companion.postThirdPartyBindThird(xToken, request).asRxObserver();
    }

    /**
     * Unbinding goes through a POST-named delegate method, not a delete, and yields only a String.
     */
    public Observable<String> postThirdPartyUnbindThird(String xToken, RequestThirdPartyUnbindThird requestThirdPartyUnbindThird) {
        return XLinkApiImplUser.Companion.postThirdPartyUnbindThird(xToken, requestThirdPartyUnbindThird).asRxObserver();
    }

    /**
     * Like postThirdPartyBindThird, yields only a String, but it takes its own abroad request
     * class.
     */
    public Observable<String> postThirdPartyBindThirdAbroad(String xToken, RequestThirdPartyBindThirdAbroad requestThirdPartyBindThirdAbroad) {
        return XLinkApiImplUser.Companion.postThirdPartyBindThirdAbroad(xToken, requestThirdPartyBindThirdAbroad).asRxObserver();
    }

    /**
     * Marked deprecated on its own as well as through the class. Like the calls before
     * postThirdPartyInitPwd, it takes no xToken.
     */
    @Deprecated
    public Observable<ResponseThirdPartyCheckHasBound> postThirdPartyCheckHasBound(RequestThirdPartyCheckHasBound request) {
        return XLinkApiImplUser.Companion.postThirdPartyCheckHasBound(request).asRxObserver();
    }

    /**
     * Every message and push method from here through postUserUnregisterPushFcm takes xToken plus
     * one request object.
     */
    public Observable<ResponseUserGetMessages> postUserGetMessages(String xToken, RequestUserGetMessages requestUserGetMessages) {
        return XLinkApiImplUser.Companion.postUserGetMessages(xToken, requestUserGetMessages).asRxObserver();
    }

    /**
     * Typed with ResponseUserGetMessages, the same response class as postUserGetMessages, rather
     * than the String that most write calls here return.
     */
    public Observable<ResponseUserGetMessages> postUserSetMessageRead(String xToken, RequestUserSetMessageRead requestUserSetMessageRead) {
        return XLinkApiImplUser.Companion.postUserSetMessageRead(xToken, requestUserSetMessageRead).asRxObserver();
    }

    /**
     * Marks alerts read through a PUT-named delegate, with a request class separate from
     * postUserSetMessageRead. It returns a String.
     */
    public Observable<String> putUserSetAlertMessageRead(String xToken, RequestUserSetAlertMessageRead requestUserSetAlertMessageRead) {
        return XLinkApiImplUser.Companion.putUserSetAlertMessageRead(xToken, requestUserSetAlertMessageRead).asRxObserver();
    }

    public Observable<String> postUserMessageDelete(String xToken, RequestUserMessageDelete requestUserMessageDelete) {
        return XLinkApiImplUser.Companion.postUserMessageDelete(xToken, requestUserMessageDelete).asRxObserver();
    }

    /**
     * Broadcast messages come back as ResponseUserGetMessagesBroadcast, a separate type from
     * ordinary messages and from P2P messages.
     */
    public Observable<ResponseUserGetMessagesBroadcast> postUserGetMessagesBroadcast(String xToken, RequestUserGetMessagesBroadcast requestUserGetMessagesBroadcast) {
        return XLinkApiImplUser.Companion.postUserGetMessagesBroadcast(xToken, requestUserGetMessagesBroadcast).asRxObserver();
    }

    public Observable<String> postUserSendP2PMessages(String xToken, RequestUserSendP2PMessage requestUserSendP2PMessage) {
        return XLinkApiImplUser.Companion.postUserSendP2PMessages(xToken, requestUserSendP2PMessage).asRxObserver();
    }

    /**
     * The request class is spelled RequestUserSetMessageNotDistrub while the method says Disturb;
     * each must be written exactly as declared.
     */
    public Observable<String> postUserSetMessageNotDisturb(String xToken, RequestUserSetMessageNotDistrub requestUserSetMessageNotDistrub) {
        return XLinkApiImplUser.Companion.postUserSetMessageNotDisturb(xToken, requestUserSetMessageNotDistrub).asRxObserver();
    }

    /**
     * The method name has plural Messages, but it returns the singular-named
     * ResponseUserGetMessageP2P.
     */
    public Observable<ResponseUserGetMessageP2P> postUserGetMessagesP2P(String xToken, RequestUserGetMessageP2P requestUserGetMessageP2P) {
        return XLinkApiImplUser.Companion.postUserGetMessagesP2P(xToken, requestUserGetMessageP2P).asRxObserver();
    }

    public Observable<String> postUserSetMessageSetting(String xToken, RequestUserSetMessageSetting requestUserSetMessageSetting) {
        return XLinkApiImplUser.Companion.postUserSetMessageSetting(xToken, requestUserSetMessageSetting).asRxObserver();
    }

    /**
     * Push registration comes in two pairs, Ali and Fcm, each with register and unregister calls
     * and its own request classes. This layer does not pick between them.
     */
    public Observable<String> postUserRegisterPushAli(String xToken, RequestUserRegisterPushAli requestUserRegisterPushAli) {
        return XLinkApiImplUser.Companion.postUserRegisterPushAli(xToken, requestUserRegisterPushAli).asRxObserver();
    }

    public Observable<String> postUserUnregisterPushAli(String xToken, RequestUserUnregisterPushAli requestUserUnregisterPushAli) {
        return XLinkApiImplUser.Companion.postUserUnregisterPushAli(xToken, requestUserUnregisterPushAli).asRxObserver();
    }

    public Observable<String> postUserRegisterPushFcm(String xToken, RequestUserRegisterPushFcm requestUserRegisterPushFcm) {
        return XLinkApiImplUser.Companion.postUserRegisterPushFcm(xToken, requestUserRegisterPushFcm).asRxObserver();
    }

    public Observable<String> postUserUnregisterPushFcm(String xToken, RequestUserUnregisterPushFcm requestUserUnregisterPushFcm) {
        return XLinkApiImplUser.Companion.postUserUnregisterPushFcm(xToken, requestUserUnregisterPushFcm).asRxObserver();
    }

    /**
     * The property calls set by POST, read all, modify by PUT, and read or delete one by key. Keys
     * are passed through unchecked, so null or empty keys reach the delegate.
     */
    public Observable<String> postUserSetProperty(String xToken, RequestUserSetProperty requestUserSetProperty) {
        return XLinkApiImplUser.Companion.postUserSetProperty(xToken, requestUserSetProperty).asRxObserver();
    }

    public Observable<ResponseUserGetProperty> getUserProperty(String xToken) {
        return XLinkApiImplUser.Companion.getUserProperty(xToken).asRxObserver();
    }

    /**
     * Modify goes to a delegate method separate from set and uses its own request class,
     * RequestUserModifyProperty.
     */
    public Observable<String> putUserModifyProperty(String xToken, RequestUserModifyProperty requestUserModifyProperty) {
        return XLinkApiImplUser.Companion.putUserModifyProperty(xToken, requestUserModifyProperty).asRxObserver();
    }

    /**
     * Reads one entry named by the key String, typed as ResponseUserGetSingleProperty rather than
     * the full ResponseUserGetProperty.
     */
    public Observable<ResponseUserGetSingleProperty> getUserSingleProperty(String xToken, String key) {
        return XLinkApiImplUser.Companion.getUserSingleProperty(xToken, key).asRxObserver();
    }

    /**
     * Deleting by key returns only a String Observable.
     */
    public Observable<String> deleteUserSingleProperty(String xToken, String key) {
        return XLinkApiImplUser.Companion.deleteUserSingleProperty(xToken, key).asRxObserver();
    }

    /**
     * Applying for QR authorization returns ResponseUserQrCodeApplyAuthorized. Its status is then
     * read by appId and qrCode through getUserQrCodeAuthorizedStatus.
     */
    public Observable<ResponseUserQrCodeApplyAuthorized> postUserApplyAuthorizedQrCode(String xToken, RequestUserQrCodeApplyAuthorized request) {
        return XLinkApiImplUser.Companion.postUserApplyAuthorizedQrCode(xToken, request).asRxObserver();
    }

    /**
     * appId and qrCode are both Strings passed by position after xToken, so swapping them still
     * compiles.
     */
    public Observable<ResponseUserQrCodeAuthorizedStatus> getUserQrCodeAuthorizedStatus(String xToken, String appId, String qrCode) {
        return XLinkApiImplUser.Companion.getUserQrCodeAuthorizedStatus(xToken, appId, qrCode).asRxObserver();
    }

    /**
     * The only QR call that takes no xToken; just the request is forwarded.
     */
    public Observable<ResponseUserQrCodeValid> postUserQrCodeValid(RequestUserQrCodeValid request) {
        return XLinkApiImplUser.Companion.postUserQrCodeValid(request).asRxObserver();
    }

    public Observable<String> postUserQrCodeAuthorizedGrant(String xToken, RequestUserQrCodeAuthorizedGrant request) {
        return XLinkApiImplUser.Companion.postUserQrCodeAuthorizedGrant(xToken, request).asRxObserver();
    }

    /**
     * Like postUserAvatarUpload, hands the array reference on without copying it in this method.
     */
    public Observable<ResponseUserUploadIdentifyCertificateFile> postUserUploadIdentifyCertificateFile(String xToken, byte[] content) {
        return XLinkApiImplUser.Companion.postUserUploadIdentifyCertificateFile(xToken, content).asRxObserver();
    }

    public Observable<ResponseUserGetIdentifyCertificateFile> getUserIdentifyCertificateFile(String xToken) {
        return XLinkApiImplUser.Companion.getUserIdentifyCertificateFile(xToken).asRxObserver();
    }

    /**
     * The manual and automatic certificate applications take only request objects, with no xToken.
     */
    public Observable<ResponseUserIdentifyCertificateApplication> postUserIdentifyCertificateApplication(RequestUserIdentifyCertificateApplication request) {
        return XLinkApiImplUser.Companion.postUserIdentifyCertificateApplication(request).asRxObserver();
    }

    public Observable<ResponseUserAutoIdentifyCertificateApplication> postUserAutoIdentifyCertificateApplication(RequestUserAutoIdentifyCertificateApplication request) {
        return XLinkApiImplUser.Companion.postUserAutoIdentifyCertificateApplication(request).asRxObserver();
    }

    /**
     * Returns ResponseUserGetIdentifyCertificateFile, the same type as
     * getUserIdentifyCertificateFile, even though it calls the delegate's
     * getUserIdentifyCertificate.
     */
    public Observable<ResponseUserGetIdentifyCertificateFile> getUserIdentifyCertificate(String xToken) {
        return XLinkApiImplUser.Companion.getUserIdentifyCertificate(xToken).asRxObserver();
    }

    /**
     * The plural query takes no token and returns the singular-named
     * ResponseUserGetIdentifyCertificate.
     */
    public Observable<ResponseUserGetIdentifyCertificate> postUserGetIdentifyCertificates(RequestUserGetIdentifyCertificates request) {
        return XLinkApiImplUser.Companion.postUserGetIdentifyCertificates(request).asRxObserver();
    }

    /**
     * INSTANCE is built when Holder is first initialized, which happens on the first read from
     * getInstance(), not when EstateUserRepository itself loads.
     */
    private static final class Holder {
        private static final EstateUserRepository INSTANCE = new EstateUserRepository();
    }
}
