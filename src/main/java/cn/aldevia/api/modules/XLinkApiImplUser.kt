/*
 * Builds HTTP request descriptions for user account, login, registration, third-party binding,
 * messaging, property, QR-code and identity-certificate endpoints. Each function creates a fresh
 * HttpRequest and sets its method and relative path. Where the call needs them, it binds
 * placeholder path values, headers or query values, and it serializes a request model to JSON with
 * the default Gson from JsonParser. It then runs checkArgumentsValidState on the finished request
 * and returns an HttpExecutor paired with a runtime Type for the expected reply. The functions
 * keep no state between calls and do not call each other, so no call order is required here;
 * multi-step flows such as captcha, then code, then submit are ordered only by the caller and the
 * server. Replies that have no model class are typed as String.
 */
package cn.aldevia.api.modules

import cn.aldevia.api.http.model.common.RequestQuery
import cn.aldevia.api.http.model.thirdpartyapi.request.RequestThirdPartyAuth
import cn.aldevia.api.http.model.thirdpartyapi.request.RequestThirdPartyAuthAbroad
import cn.aldevia.api.http.model.thirdpartyapi.request.RequestThirdPartyAuthWithBindPhone
import cn.aldevia.api.http.model.thirdpartyapi.request.RequestThirdPartyBindThird
import cn.aldevia.api.http.model.thirdpartyapi.request.RequestThirdPartyBindThirdAbroad
import cn.aldevia.api.http.model.thirdpartyapi.request.RequestThirdPartyCheckAccountRegister
import cn.aldevia.api.http.model.thirdpartyapi.request.RequestThirdPartyCheckEmailRegister
import cn.aldevia.api.http.model.thirdpartyapi.request.RequestThirdPartyCheckHasBound
import cn.aldevia.api.http.model.thirdpartyapi.request.RequestThirdPartyInitPwd
import cn.aldevia.api.http.model.thirdpartyapi.request.RequestThirdPartySyncEmail
import cn.aldevia.api.http.model.thirdpartyapi.request.RequestThirdPartySyncPhone
import cn.aldevia.api.http.model.thirdpartyapi.request.RequestThirdPartyUnbindThird
import cn.aldevia.api.http.model.thirdpartyapi.request.RequestThirdPartyUserAuthOpenId
import cn.aldevia.api.http.model.thirdpartyapi.response.ResponseThirdPartyAuth
import cn.aldevia.api.http.model.thirdpartyapi.response.ResponseThirdPartyAuthAbroad
import cn.aldevia.api.http.model.thirdpartyapi.response.ResponseThirdPartyAuthWithBindPhone
import cn.aldevia.api.http.model.thirdpartyapi.response.ResponseThirdPartyCheckAccountRegister
import cn.aldevia.api.http.model.thirdpartyapi.response.ResponseThirdPartyCheckEmailRegister
import cn.aldevia.api.http.model.thirdpartyapi.response.ResponseThirdPartyCheckHasBound
import cn.aldevia.api.http.model.thirdpartyapi.response.ResponseThirdPartySyncEmail
import cn.aldevia.api.http.model.thirdpartyapi.response.ResponseThirdPartySyncPhone
import cn.aldevia.api.http.model.thirdpartyapi.response.ResponseThirdPartyUserAuthOpenId
import cn.aldevia.api.http.model.userapi.auth.request.RequestUserAuth
import cn.aldevia.api.http.model.userapi.auth.request.RequestUserAuthTempPassword
import cn.aldevia.api.http.model.userapi.auth.request.RequestUserEmailActivate
import cn.aldevia.api.http.model.userapi.auth.request.RequestUserEmailRegister
import cn.aldevia.api.http.model.userapi.auth.request.RequestUserEmailVerifyCodeRegister
import cn.aldevia.api.http.model.userapi.auth.request.RequestUserGetLoginSmsCaptcha
import cn.aldevia.api.http.model.userapi.auth.request.RequestUserGetPasswordFoundBackCaptcha
import cn.aldevia.api.http.model.userapi.auth.request.RequestUserGetRegisterCaptcha
import cn.aldevia.api.http.model.userapi.auth.request.RequestUserPasswordFoundBack
import cn.aldevia.api.http.model.userapi.auth.request.RequestUserPhoneVerifyCodeRegister
import cn.aldevia.api.http.model.userapi.auth.request.RequestUserRefreshToken
import cn.aldevia.api.http.model.userapi.auth.request.RequestUserSendLoginSmsVerifyCode
import cn.aldevia.api.http.model.userapi.auth.request.RequestUserSendPasswordFoundBackEmailVerifyCode
import cn.aldevia.api.http.model.userapi.auth.request.RequestUserSendPasswordFoundBackPhoneVerifyCode
import cn.aldevia.api.http.model.userapi.auth.request.RequestUserSendRegisterEmailVerifyCode
import cn.aldevia.api.http.model.userapi.auth.request.RequestUserSendRegisterPhoneVerifyCode
import cn.aldevia.api.http.model.userapi.auth.request.RequestUserSmsAuth
import cn.aldevia.api.http.model.userapi.auth.request.RequestUserVerifyPhoneVerifyCode
import cn.aldevia.api.http.model.userapi.auth.response.ResponseUserAuth
import cn.aldevia.api.http.model.userapi.auth.response.ResponseUserAuthTempPassword
import cn.aldevia.api.http.model.userapi.auth.response.ResponseUserEmailRegister
import cn.aldevia.api.http.model.userapi.auth.response.ResponseUserEmailVerifyCodeRegister
import cn.aldevia.api.http.model.userapi.auth.response.ResponseUserGetLoginSmsCaptcha
import cn.aldevia.api.http.model.userapi.auth.response.ResponseUserGetPasswordFoundBackCaptcha
import cn.aldevia.api.http.model.userapi.auth.response.ResponseUserOpenInfo
import cn.aldevia.api.http.model.userapi.auth.response.ResponseUserPhoneRegister
import cn.aldevia.api.http.model.userapi.auth.response.ResponseUserRegisterCaptcha
import cn.aldevia.api.http.model.userapi.auth.response.ResponseUserSmsAuth
import cn.aldevia.api.http.model.userapi.auth.response.ResponseUserTokenRefresh
import cn.aldevia.api.http.model.userapi.auth.response.ResponseUserVerifyPhoneVerifyCode
import cn.aldevia.api.http.model.userapi.certification.request.RequestUserAutoIdentifyCertificateApplication
import cn.aldevia.api.http.model.userapi.certification.request.RequestUserIdentifyCertificateApplication
import cn.aldevia.api.http.model.userapi.certification.response.ResponseUserAutoIdentifyCertificateApplication
import cn.aldevia.api.http.model.userapi.certification.response.ResponseUserGetIdentifyCertificate
import cn.aldevia.api.http.model.userapi.certification.response.ResponseUserGetIdentifyCertificateFile
import cn.aldevia.api.http.model.userapi.certification.response.ResponseUserIdentifyCertificateApplication
import cn.aldevia.api.http.model.userapi.certification.response.ResponseUserUploadIdentifyCertificateFile
import cn.aldevia.api.http.model.userapi.message.UserMessageNotDistrub
import cn.aldevia.api.http.model.userapi.message.request.RequestUserRegisterPushAli
import cn.aldevia.api.http.model.userapi.message.request.RequestUserRegisterPushFcm
import cn.aldevia.api.http.model.userapi.message.request.RequestUserSendP2PMessage
import cn.aldevia.api.http.model.userapi.message.request.RequestUserSetAlertMessageRead
import cn.aldevia.api.http.model.userapi.message.request.RequestUserSetMessageSetting
import cn.aldevia.api.http.model.userapi.message.request.RequestUserUnregisterPushAli
import cn.aldevia.api.http.model.userapi.message.request.RequestUserUnregisterPushFcm
import cn.aldevia.api.http.model.userapi.message.response.ResponseUserGetMessageP2P
import cn.aldevia.api.http.model.userapi.message.response.ResponseUserGetMessages
import cn.aldevia.api.http.model.userapi.message.response.ResponseUserGetMessagesBroadcast
import cn.aldevia.api.http.model.userapi.qrcode.request.RequestUserQrCodeApplyAuthorized
import cn.aldevia.api.http.model.userapi.qrcode.request.RequestUserQrCodeAuthorizedGrant
import cn.aldevia.api.http.model.userapi.qrcode.request.RequestUserQrCodeValid
import cn.aldevia.api.http.model.userapi.qrcode.response.ResponseUserQrCodeApplyAuthorized
import cn.aldevia.api.http.model.userapi.qrcode.response.ResponseUserQrCodeAuthorizedStatus
import cn.aldevia.api.http.model.userapi.qrcode.response.ResponseUserQrCodeValid
import cn.aldevia.api.http.model.userapi.user.request.RequestUserChangePhone
import cn.aldevia.api.http.model.userapi.user.request.RequestUserChangePhoneWithoutPassword
import cn.aldevia.api.http.model.userapi.user.request.RequestUserChangedEmail
import cn.aldevia.api.http.model.userapi.user.request.RequestUserClientInfoUpload
import cn.aldevia.api.http.model.userapi.user.request.RequestUserGetChangeEmailCaptcha
import cn.aldevia.api.http.model.userapi.user.request.RequestUserInitThirdPartyPhone
import cn.aldevia.api.http.model.userapi.user.request.RequestUserModifyRemark
import cn.aldevia.api.http.model.userapi.user.request.RequestUserModifyUserBaseInfo
import cn.aldevia.api.http.model.userapi.user.request.RequestUserPasswordReset
import cn.aldevia.api.http.model.userapi.user.request.RequestUserSendChangeEmailVerifyCode
import cn.aldevia.api.http.model.userapi.user.request.RequestUserSendChangedPhoneSmsCapcha
import cn.aldevia.api.http.model.userapi.user.request.RequestUserSendChangedPhoneSmsVerifyCode
import cn.aldevia.api.http.model.userapi.user.request.RequestUserSendEmailTempPassword
import cn.aldevia.api.http.model.userapi.user.response.ResponseUserAvatarUpload
import cn.aldevia.api.http.model.userapi.user.response.ResponseUserGetChangeEmailCaptcha
import cn.aldevia.api.http.model.userapi.user.response.ResponseUserGetChangePhoneSmsCaptcha
import cn.aldevia.api.http.model.userapi.user.response.ResponseUserGetProperty
import cn.aldevia.api.http.model.userapi.user.response.ResponseUserGetRole
import cn.aldevia.api.http.model.userapi.user.response.ResponseUserGetSingleProperty
import cn.aldevia.api.http.model.userapi.user.response.ResponseUserGetUserDetailInfo
import cn.aldevia.http.core.toUrlSafeBase64
import cn.aldevia.http.core.component.JsonParser
import cn.aldevia.http.core.entity.HttpExecutor
import cn.aldevia.http.core.entity.HttpRequest
import cn.aldevia.http.core.entity.IMediaType
import cn.aldevia.http.core.entity.IMethod

import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken

/**
 * 用户相关接口
 */
class XLinkApiImplUser {
    companion object {
        //用户信息相关
        fun getUserDetailInfo(userId: String): HttpExecutor<ResponseUserGetUserDetailInfo> {
            // A GET with no body. userId is bound to the {user_id} placeholder through
            // addPathParams, after setMatchWithIndex, which every placeholder path in this class
            // calls first. The value is passed on unchanged, so this code does not escape reserved
            // characters in userId; that is left to HttpRequest.
            val httpRequest = HttpRequest()
                .setMethod(IMethod.METHOD_GET)
                .setUrl("/v2/user/{user_id}")
                .setMatchWithIndex()
                .addPathParams("user_id", userId)
            // The check runs only after the method, URL and path parameter are all set, so it sees
            // the finished request. The same order holds in every function below, where the check
            // also comes after any setBody call.
            httpRequest.checkArgumentsValidState()
            // The anonymous TypeToken subclass keeps ResponseUserGetUserDetailInfo as a runtime
            // Type. HttpExecutor's own type argument is erased at runtime, so this Type object is
            // the only runtime record of which reply class was asked for. Nothing ties the two
            // together at compile time, so they must be kept in step by hand.
            return HttpExecutor(
                httpRequest,
                object : TypeToken<ResponseUserGetUserDetailInfo>() {}.type
            )
        }

        /**
         * This function is not inline and B is not reified, so Java callers can use it. The type
         * token of B resolves to Object, so Gson writes the request by its runtime class.
         */
        fun <B : RequestUserModifyUserBaseInfo> putUserModifyUserBaseInfo(
            userId: String,
            request: B
        ): HttpExecutor<String> {
            // Declared with var because the result of setBody below may replace it. The URL and
            // placeholder are the same as in getUserDetailInfo; only the PUT method and the JSON
            // body set this request apart from that read.
            var httpRequest = HttpRequest()
                .setMethod(IMethod.METHOD_PUT)
                .setUrl("/v2/user/{user_id}")
                .setMatchWithIndex()
                .addPathParams("user_id", userId)
            // The default Gson turns the request into JSON text, which is attached with the JSON
            // media type. When setBody returns something other than null, the ?.also adopts it.
            // When setBody returns null, httpRequest keeps the builder it held before the call, so
            // the check and the executor below get a request either way.
            httpRequest.setBody(
                IMediaType.MEDIA_TYPE_JSON,
                JsonParser.getDefaultGson().toJson(request, object : TypeToken<B>() {}.type)
            )?.also {
                // If setBody returns the same object it was called on, this assignment changes
                // nothing; it matters only when a different request object comes back.
                httpRequest = it
            }
            httpRequest.checkArgumentsValidState()
            // Typed with a String token, so the reply is asked for as a plain String rather than
            // mapped to a model. Every function here without its own response class is declared
            // this way.
            return HttpExecutor(
                httpRequest,
                object : TypeToken<String>() {}.type
            )
        }

        /**
         * Nothing in the path names a user, so the serialized RequestUserPasswordReset body is the
         * only per-call data in the request. B is bounded by that class, so a subtype with extra
         * fields can be passed, and the object goes to Gson as given.
         */
        fun <B : RequestUserPasswordReset> putUserPasswordReset(
            request: B
        ): HttpExecutor<String> {
            var httpRequest = HttpRequest()
                .setMethod(IMethod.METHOD_PUT)
                .setUrl("/v2/user/password/reset")
            httpRequest.setBody(
                IMediaType.MEDIA_TYPE_JSON,
                JsonParser.getDefaultGson().toJson(request, object : TypeToken<B>() {}.type)
            )?.also {
                httpRequest = it
            }
            httpRequest.checkArgumentsValidState()
            return HttpExecutor(
                httpRequest,
                object : TypeToken<String>() {}.type
            )
        }
        /**
         * Builds the same request as putUserPasswordReset, with the same body type and String
         * reply, except that the path ends in reset-not-same. A caller picks between the two
         * endpoints only by which function it calls.
         */
        fun <B : RequestUserPasswordReset> putUserPasswordResetDifference(
            request: B
        ): HttpExecutor<String> {
            var httpRequest = HttpRequest()
                .setMethod(IMethod.METHOD_PUT)
                .setUrl("/v2/user/password/reset-not-same")
            httpRequest.setBody(
                IMediaType.MEDIA_TYPE_JSON,
                JsonParser.getDefaultGson().toJson(request, object : TypeToken<B>() {}.type)
            )?.also {
                httpRequest = it
            }
            httpRequest.checkArgumentsValidState()
            return HttpExecutor(
                httpRequest,
                object : TypeToken<String>() {}.type
            )
        }

        //用户修改手机号相关
        fun <B : RequestUserSendChangedPhoneSmsVerifyCode> postUserSendChangePhoneSmsVerifyCode(
            userId: String,
            request: B
        ): HttpExecutor<String> {
            // Together with postUserGetChangePhoneSmsCaptcha, putUserChangePhone and
            // putUserChangePhoneWithoutPassword, this targets paths under /v2/user/{user_id}. Each
            // of these builds its request only from its own arguments, so any required order, such
            // as a captcha before a code, is up to the server and the caller, not this code.
            var httpRequest = HttpRequest()
                .setMethod(IMethod.METHOD_POST)
                .setUrl("/v2/user/{user_id}/phone/sms_verifycode")
                .setMatchWithIndex()
                .addPathParams("user_id", userId)
            httpRequest.setBody(
                IMediaType.MEDIA_TYPE_JSON,
                JsonParser.getDefaultGson().toJson(request, object : TypeToken<B>() {}.type)
            )?.also {
                httpRequest = it
            }
            httpRequest.checkArgumentsValidState()
            return HttpExecutor(
                httpRequest,
                object : TypeToken<String>() {}.type
            )
        }

        /**
         * Uses the same path prefix and binding as the verify-code sender above, but posts to
         * sms_captcha. The reply is typed ResponseUserGetChangePhoneSmsCaptcha, so it is mapped to
         * a model instead of kept as a String. The request class keeps its declared spelling,
         * RequestUserSendChangedPhoneSmsCapcha.
         */
        fun <B : RequestUserSendChangedPhoneSmsCapcha> postUserGetChangePhoneSmsCaptcha(
            userId: String,
            request: B
        ): HttpExecutor<ResponseUserGetChangePhoneSmsCaptcha> {
            var httpRequest = HttpRequest()
                .setMethod(IMethod.METHOD_POST)
                .setUrl("/v2/user/{user_id}/phone/sms_captcha")
                .setMatchWithIndex()
                .addPathParams("user_id", userId)
            httpRequest.setBody(
                IMediaType.MEDIA_TYPE_JSON,
                JsonParser.getDefaultGson().toJson(request, object : TypeToken<B>() {}.type)
            )?.also {
                httpRequest = it
            }
            httpRequest.checkArgumentsValidState()
            return HttpExecutor(
                httpRequest,
                object : TypeToken<ResponseUserGetChangePhoneSmsCaptcha>() {}.type
            )
        }

        /**
         * PUT to /v2/user/{user_id}/phone. The caller's RequestUserChangePhone object, or a
         * subtype of it, is the whole body, and the reply is a String.
         */
        fun <B : RequestUserChangePhone> putUserChangePhone(
            userId: String,
            request: B
        ): HttpExecutor<String> {
            var httpRequest = HttpRequest()
                .setMethod(IMethod.METHOD_PUT)
                .setUrl("/v2/user/{user_id}/phone")
                .setMatchWithIndex()
                .addPathParams("user_id", userId)
            httpRequest.setBody(
                IMediaType.MEDIA_TYPE_JSON,
                JsonParser.getDefaultGson().toJson(request, object : TypeToken<B>() {}.type)
            )?.also {
                httpRequest = it
            }
            httpRequest.checkArgumentsValidState()
            return HttpExecutor(
                httpRequest,
                object : TypeToken<String>() {}.type
            )
        }

        /**
         * Differs from putUserChangePhone only in its request class and in the update-phone path.
         * Both bind userId to {user_id}, send a JSON body with PUT and expect a String.
         */
        fun <B : RequestUserChangePhoneWithoutPassword> putUserChangePhoneWithoutPassword(
            userId: String,
            request: B
        ): HttpExecutor<String> {
            var httpRequest = HttpRequest()
                .setMethod(IMethod.METHOD_PUT)
                .setUrl("/v2/user/{user_id}/update-phone")
                .setMatchWithIndex()
                .addPathParams("user_id", userId)
            httpRequest.setBody(
                IMediaType.MEDIA_TYPE_JSON,
                JsonParser.getDefaultGson().toJson(request, object : TypeToken<B>() {}.type)
            )?.also {
                httpRequest = it
            }
            httpRequest.checkArgumentsValidState()
            return HttpExecutor(
                httpRequest,
                object : TypeToken<String>() {}.type
            )
        }

        //用户修改email相关
        fun postUserSendChangeEmailVerifyCode(
            userId: String,
            email: String,
            captcha: String?
        ): HttpExecutor<String> {
            // Unlike the generic functions, the change-email calls build their request model here
            // from plain arguments, so the caller never creates the model. captcha is nullable and
            // is copied as is. When it is null the model field holds null, and whether that key
            // appears in the JSON depends on how the default Gson handles nulls.
            val code = RequestUserSendChangeEmailVerifyCode().apply {
                this.email = email
                this.captcha = captcha
            }
            var httpRequest = HttpRequest()
                .setMethod(IMethod.METHOD_POST)
                .setUrl("/v2/user/{user_id}/email_verifycode")
                .setMatchWithIndex()
                .addPathParams("user_id", userId)
            // The token names RequestUserSendChangeEmailVerifyCode itself, because this function
            // has no type parameter. Gson therefore gets the model's exact declared class, not a
            // type variable.
            httpRequest.setBody(
                IMediaType.MEDIA_TYPE_JSON,
                JsonParser.getDefaultGson().toJson(code, object : TypeToken<RequestUserSendChangeEmailVerifyCode>() {}.type)
            )?.also {
                httpRequest = it
            }
            httpRequest.checkArgumentsValidState()
            return HttpExecutor(
                httpRequest,
                object : TypeToken<String>() {}.type
            )
        }

        /**
         * Builds a RequestUserGetChangeEmailCaptcha from the email alone and posts it to
         * email_captcha under the given user. The reply is mapped to
         * ResponseUserGetChangeEmailCaptcha, unlike postUserSendChangeEmailVerifyCode, whose reply
         * stays a String.
         */
        fun postUserGetChangeEmailCaptcha(
            userId: String,
            email: String
        ): HttpExecutor<ResponseUserGetChangeEmailCaptcha> {
            val captcha = RequestUserGetChangeEmailCaptcha().apply {
                this.email = email
            }
            var httpRequest = HttpRequest()
                .setMethod(IMethod.METHOD_POST)
                .setUrl("/v2/user/{user_id}/email_captcha")
                .setMatchWithIndex()
                .addPathParams("user_id", userId)
            httpRequest.setBody(
                IMediaType.MEDIA_TYPE_JSON,
                JsonParser.getDefaultGson().toJson(captcha, object : TypeToken<RequestUserGetChangeEmailCaptcha>() {}.type)
            )?.also {
                httpRequest = it
            }
            httpRequest.checkArgumentsValidState()
            return HttpExecutor(
                httpRequest,
                object : TypeToken<ResponseUserGetChangeEmailCaptcha>() {}.type
            )
        }

        /**
         * Takes the new email, password and verification code as three non-null Strings, so Kotlin
         * callers cannot leave any of them out. The passowrd parameter is the one copied into the
         * model's password field. The PUT goes to /v2/user/{user_id}/email.
         */
        fun putUserChangedEmail(
            userId: String,
            email: String,
            passowrd: String,
            verifyCode: String
        ): HttpExecutor<String> {
            // apply sets the fields on the new model and returns that same model, so changedEmail
            // is already filled in when Gson serializes it below.
            val changedEmail = RequestUserChangedEmail().apply {
                this.email = email
                this.password = passowrd
                this.verifyCode = verifyCode
            }
            var httpRequest = HttpRequest()
                .setMethod(IMethod.METHOD_PUT)
                .setUrl("/v2/user/{user_id}/email")
                .setMatchWithIndex()
                .addPathParams("user_id", userId)
            httpRequest.setBody(
                IMediaType.MEDIA_TYPE_JSON,
                JsonParser.getDefaultGson().toJson(changedEmail, object : TypeToken<RequestUserChangedEmail>() {}.type)
            )?.also {
                httpRequest = it
            }
            httpRequest.checkArgumentsValidState()
            return HttpExecutor(
                httpRequest,
                object : TypeToken<String>() {}.type
            )
        }

        //用户头像
        fun postUserAvatarUpload(
            mediaType: String,
            content: ByteArray
        ): HttpExecutor<ResponseUserAvatarUpload> {
            // Sends the raw bytes as the body, with a media type built from the caller's MIME
            // string, and puts the part after the last slash into the avatarType query. For
            // example, "image/png" gives avatarType "png". A string with no slash, such as "png",
            // is returned whole by substringAfterLast, so avatarType is also "png". The value is
            // never null, so the IfNonNull guard always adds it. Here setBody is part of the
            // chain, so the val holds whatever the whole chain returns.
            val httpRequest = HttpRequest()
                .setMethod(IMethod.METHOD_POST)
                .setUrl("/v2/user/avatar/upload")
                .addQueryParamIfNonNull("avatarType",  mediaType.substringAfterLast('/'))
                .setBody(IMediaType.createMediaType(mediaType), content)
            httpRequest.checkArgumentsValidState()
            return HttpExecutor(
                httpRequest,
                object : TypeToken<ResponseUserAvatarUpload>() {}.type
            )
        }

        /**
         * The machineType argument goes into the model's machineName field, while language and
         * operateSystem go into fields of the same names. The filled model is then posted as JSON
         * to /v2/user/{user_id}/client_info, with a String reply.
         */
        fun postUserClientInfoUpload(
            userId: String,
            language: String,
            machineType: String,
            operateSystem: String
        ): HttpExecutor<String> {
            val upload = RequestUserClientInfoUpload().apply {
                this.language = language
                this.machineName = machineType
                this.operateSystem = operateSystem
            }
            var httpRequest = HttpRequest()
                .setMethod(IMethod.METHOD_POST)
                .setUrl("/v2/user/{user_id}/client_info")
                .setMatchWithIndex()
                .addPathParams("user_id", userId)
            httpRequest.setBody(
                IMediaType.MEDIA_TYPE_JSON,
                JsonParser.getDefaultGson().toJson(upload, object : TypeToken<RequestUserClientInfoUpload>() {}.type)
            )?.also {
                httpRequest = it
            }
            httpRequest.checkArgumentsValidState()
            return HttpExecutor(
                httpRequest,
                object : TypeToken<String>() {}.type
            )
        }

        /**
         * Posts a RequestUserInitThirdPartyPhone object, or a subtype, to
         * /v2/user/{user_id}/init_phone. The user id is the only value placed in the URL;
         * everything else travels in the JSON body.
         */
        fun <B : RequestUserInitThirdPartyPhone> postUserInitThirdPartyPhone(
            userId: String,
            request: B
        ): HttpExecutor<String> {
            var httpRequest = HttpRequest()
                .setMethod(IMethod.METHOD_POST)
                .setUrl("/v2/user/{user_id}/init_phone")
                .setMatchWithIndex()
                .addPathParams("user_id", userId)
            httpRequest.setBody(
                IMediaType.MEDIA_TYPE_JSON,
                JsonParser.getDefaultGson().toJson(request, object : TypeToken<B>() {}.type)
            )?.also {
                httpRequest = it
            }
            httpRequest.checkArgumentsValidState()
            return HttpExecutor(
                httpRequest,
                object : TypeToken<String>() {}.type
            )
        }

        /**
         * Takes no arguments, so it builds the same DELETE request on every call, with no path
         * parameter, no query and no body. Nothing in the request built here names the account
         * affected.
         */
        fun deleteUserCancelled(): HttpExecutor<String> {
            val httpRequest = HttpRequest()
                .setMethod(IMethod.METHOD_DELETE)
                .setUrl("/v2/user-cancelled")
            httpRequest.checkArgumentsValidState()
            return HttpExecutor(
                httpRequest,
                object : TypeToken<String>() {}.type
            )
        }

        /**
         * The path has no user id, so every detail of the change is in the serialized
         * RequestUserModifyRemark body. The reply is a String.
         */
        fun <B : RequestUserModifyRemark> postUserModifyRemark(
            request: B
        ): HttpExecutor<String> {
            var httpRequest = HttpRequest()
                .setMethod(IMethod.METHOD_POST)
                .setUrl("/v2/user/symbol/remark")
            httpRequest.setBody(
                IMediaType.MEDIA_TYPE_JSON,
                JsonParser.getDefaultGson().toJson(request, object : TypeToken<B>() {}.type)
            )?.also {
                httpRequest = it
            }
            httpRequest.checkArgumentsValidState()
            return HttpExecutor(
                httpRequest,
                object : TypeToken<String>() {}.type
            )
        }



        //user_auth
        fun <B : RequestUserRefreshToken> postUserTokenRefresh(
            request: B
        ): HttpExecutor<ResponseUserTokenRefresh> {
            // Posts the refresh request and maps the reply to ResponseUserTokenRefresh. Nothing in
            // this class stores or reuses the token that comes back; each call builds a new
            // request from the body it is given, so keeping the new token is up to the caller.
            var httpRequest = HttpRequest()
                .setMethod(IMethod.METHOD_POST)
                .setUrl("/v2/user/token/refresh")
            httpRequest.setBody(
                IMediaType.MEDIA_TYPE_JSON,
                JsonParser.getDefaultGson().toJson(request, object : TypeToken<B>() {}.type)
            )?.also {
                httpRequest = it
            }
            httpRequest.checkArgumentsValidState()
            return HttpExecutor(
                httpRequest,
                object : TypeToken<ResponseUserTokenRefresh>() {}.type
            )
        }

        //注册
        fun <B : RequestUserEmailRegister> postUserEmailRegister(
            request: B
        ): HttpExecutor<ResponseUserEmailRegister> {
            // Posts to /v2/user_register, the same path that postUserPhoneVerifyCodeRegister uses.
            // The two build the same kind of POST and differ only in request and reply classes, so
            // the shape of the JSON body is all that separates them on the wire.
            var httpRequest = HttpRequest()
                .setMethod(IMethod.METHOD_POST)
                .setUrl("/v2/user_register")
            httpRequest.setBody(
                IMediaType.MEDIA_TYPE_JSON,
                JsonParser.getDefaultGson().toJson(request, object : TypeToken<B>() {}.type)
            )?.also {
                httpRequest = it
            }
            httpRequest.checkArgumentsValidState()
            return HttpExecutor(
                httpRequest,
                object : TypeToken<ResponseUserEmailRegister>() {}.type
            )
        }

        /**
         * Posts the activation request as JSON to /v2/user_email_activate and expects a String. No
         * user id is bound, so the body carries all per-call data.
         */
        fun <B : RequestUserEmailActivate> postUserEmailActivate(
            request: B
        ): HttpExecutor<String> {
            var httpRequest = HttpRequest()
                .setMethod(IMethod.METHOD_POST)
                .setUrl("/v2/user_email_activate")
            httpRequest.setBody(
                IMediaType.MEDIA_TYPE_JSON,
                JsonParser.getDefaultGson().toJson(request, object : TypeToken<B>() {}.type)
            )?.also {
                httpRequest = it
            }
            httpRequest.checkArgumentsValidState()
            return HttpExecutor(
                httpRequest,
                object : TypeToken<String>() {}.type
            )
        }

        /**
         * Posts RequestUserSendRegisterPhoneVerifyCode to /v2/user_register/verifycode. Its email
         * counterpart below posts to /v2/user_register/email/verifycode, and both replies are
         * Strings.
         */
        fun <B : RequestUserSendRegisterPhoneVerifyCode> postUserSendRegisterPhoneVerifyCode(
            request: B
        ): HttpExecutor<String> {
            var httpRequest = HttpRequest()
                .setMethod(IMethod.METHOD_POST)
                .setUrl("/v2/user_register/verifycode")
            httpRequest.setBody(
                IMediaType.MEDIA_TYPE_JSON,
                JsonParser.getDefaultGson().toJson(request, object : TypeToken<B>() {}.type)
            )?.also {
                httpRequest = it
            }
            httpRequest.checkArgumentsValidState()
            return HttpExecutor(
                httpRequest,
                object : TypeToken<String>() {}.type
            )
        }

        /**
         * The email counterpart of postUserSendRegisterPhoneVerifyCode: the same POST and String
         * reply, but a different path and request class.
         */
        fun <B : RequestUserSendRegisterEmailVerifyCode> postUserSendRegisterEmailVerifyCode(
            request: B
        ): HttpExecutor<String> {
            var httpRequest = HttpRequest()
                .setMethod(IMethod.METHOD_POST)
                .setUrl("/v2/user_register/email/verifycode")
            httpRequest.setBody(
                IMediaType.MEDIA_TYPE_JSON,
                JsonParser.getDefaultGson().toJson(request, object : TypeToken<B>() {}.type)
            )?.also {
                httpRequest = it
            }
            httpRequest.checkArgumentsValidState()
            return HttpExecutor(
                httpRequest,
                object : TypeToken<String>() {}.type
            )
        }

        /**
         * Unlike the two verify-code senders, this call maps its reply to
         * ResponseUserRegisterCaptcha. The request is posted to /v2/user_register/captcha.
         */
        fun <B : RequestUserGetRegisterCaptcha> postUserGetRegisterCaptcha(
            request: B
        ): HttpExecutor<ResponseUserRegisterCaptcha> {
            var httpRequest = HttpRequest()
                .setMethod(IMethod.METHOD_POST)
                .setUrl("/v2/user_register/captcha")
            httpRequest.setBody(
                IMediaType.MEDIA_TYPE_JSON,
                JsonParser.getDefaultGson().toJson(request, object : TypeToken<B>() {}.type)
            )?.also {
                httpRequest = it
            }
            httpRequest.checkArgumentsValidState()
            return HttpExecutor(
                httpRequest,
                object : TypeToken<ResponseUserRegisterCaptcha>() {}.type
            )
        }

        /**
         * Shares /v2/user_register with postUserEmailRegister. This one sends
         * RequestUserPhoneVerifyCodeRegister and reads the reply as ResponseUserPhoneRegister.
         */
        fun <B : RequestUserPhoneVerifyCodeRegister> postUserPhoneVerifyCodeRegister(
            request: B
        ): HttpExecutor<ResponseUserPhoneRegister> {
            var httpRequest = HttpRequest()
                .setMethod(IMethod.METHOD_POST)
                .setUrl("/v2/user_register")
            httpRequest.setBody(
                IMediaType.MEDIA_TYPE_JSON,
                JsonParser.getDefaultGson().toJson(request, object : TypeToken<B>() {}.type)
            )?.also {
                httpRequest = it
            }
            httpRequest.checkArgumentsValidState()
            return HttpExecutor(
                httpRequest,
                object : TypeToken<ResponseUserPhoneRegister>() {}.type
            )
        }

        /**
         * Posts to /v2/user_register/email, a separate path from the /v2/user_register shared by
         * postUserEmailRegister and postUserPhoneVerifyCodeRegister. The reply is mapped to
         * ResponseUserEmailVerifyCodeRegister.
         */
        fun <B : RequestUserEmailVerifyCodeRegister> postUserEmailVerifyCodeRegister(
            request: B
        ): HttpExecutor<ResponseUserEmailVerifyCodeRegister> {
            var httpRequest = HttpRequest()
                .setMethod(IMethod.METHOD_POST)
                .setUrl("/v2/user_register/email")
            httpRequest.setBody(
                IMediaType.MEDIA_TYPE_JSON,
                JsonParser.getDefaultGson().toJson(request, object : TypeToken<B>() {}.type)
            )?.also {
                httpRequest = it
            }
            httpRequest.checkArgumentsValidState()
            return HttpExecutor(
                httpRequest,
                object : TypeToken<ResponseUserEmailVerifyCodeRegister>() {}.type
            )
        }

        //登录
        fun <B : RequestUserAuth> postUserAuth(
            request: B
        ): HttpExecutor<ResponseUserAuth> {
            // Posts the credentials model to /v2/user_auth and maps the reply to ResponseUserAuth.
            // The SMS, temporary-password and third-party logins below have their own functions
            // and paths. This one sends only what RequestUserAuth, or the subtype passed in,
            // holds.
            var httpRequest = HttpRequest()
                .setMethod(IMethod.METHOD_POST)
                .setUrl("/v2/user_auth")
            httpRequest.setBody(
                IMediaType.MEDIA_TYPE_JSON,
                JsonParser.getDefaultGson().toJson(request, object : TypeToken<B>() {}.type)
            )?.also {
                httpRequest = it
            }
            httpRequest.checkArgumentsValidState()
            return HttpExecutor(
                httpRequest,
                object : TypeToken<ResponseUserAuth>() {}.type
            )
        }

        //找回密码
        fun <B : RequestUserSendPasswordFoundBackPhoneVerifyCode> postUserSendPasswordFoundBackPhoneVerifyCode(
            request: B
        ): HttpExecutor<String> {
            // Posts RequestUserSendPasswordFoundBackPhoneVerifyCode to /v2/user/password/forgot,
            // with a String reply. The email variant below posts to a sub-path of this same URL.
            var httpRequest = HttpRequest()
                .setMethod(IMethod.METHOD_POST)
                .setUrl("/v2/user/password/forgot")
            httpRequest.setBody(
                IMediaType.MEDIA_TYPE_JSON,
                JsonParser.getDefaultGson().toJson(request, object : TypeToken<B>() {}.type)
            )?.also {
                httpRequest = it
            }
            httpRequest.checkArgumentsValidState()
            return HttpExecutor(
                httpRequest,
                object : TypeToken<String>() {}.type
            )
        }

        /**
         * Email variant of the password-recovery code sender. It posts
         * RequestUserSendPasswordFoundBackEmailVerifyCode to
         * /v2/user/password/forgot/email_verifycode and expects a String.
         */
        fun <B : RequestUserSendPasswordFoundBackEmailVerifyCode> postUserSendPasswordForgotEmailVerifyCode(
            request: B
        ): HttpExecutor<String> {
            var httpRequest = HttpRequest()
                .setMethod(IMethod.METHOD_POST)
                .setUrl("/v2/user/password/forgot/email_verifycode")
            httpRequest.setBody(
                IMediaType.MEDIA_TYPE_JSON,
                JsonParser.getDefaultGson().toJson(request, object : TypeToken<B>() {}.type)
            )?.also {
                httpRequest = it
            }
            httpRequest.checkArgumentsValidState()
            return HttpExecutor(
                httpRequest,
                object : TypeToken<String>() {}.type
            )
        }

        /**
         * Captcha request for password recovery. The reply is mapped to
         * ResponseUserGetPasswordFoundBackCaptcha rather than kept as a String.
         */
        fun <B : RequestUserGetPasswordFoundBackCaptcha> postUserGetPasswordFoundBackCaptcha(
            request: B
        ): HttpExecutor<ResponseUserGetPasswordFoundBackCaptcha> {
            var httpRequest = HttpRequest()
                .setMethod(IMethod.METHOD_POST)
                .setUrl("/v2/user/password/captcha")
            httpRequest.setBody(
                IMediaType.MEDIA_TYPE_JSON,
                JsonParser.getDefaultGson().toJson(request, object : TypeToken<B>() {}.type)
            )?.also {
                httpRequest = it
            }
            httpRequest.checkArgumentsValidState()
            return HttpExecutor(
                httpRequest,
                object : TypeToken<ResponseUserGetPasswordFoundBackCaptcha>() {}.type
            )
        }

        /**
         * Posts the recovery request to /v2/user/password/foundback. Like the other recovery
         * calls, it has no user id in the URL, so the account is identified only by what the body
         * holds.
         */
        fun <B : RequestUserPasswordFoundBack> postUserPasswordFoundBack(
            request: B
        ): HttpExecutor<String> {
            var httpRequest = HttpRequest()
                .setMethod(IMethod.METHOD_POST)
                .setUrl("/v2/user/password/foundback")
            httpRequest.setBody(
                IMediaType.MEDIA_TYPE_JSON,
                JsonParser.getDefaultGson().toJson(request, object : TypeToken<B>() {}.type)
            )?.also {
                httpRequest = it
            }
            httpRequest.checkArgumentsValidState()
            return HttpExecutor(
                httpRequest,
                object : TypeToken<String>() {}.type
            )
        }

        /**
         * Posts RequestUserVerifyPhoneVerifyCode to /v2/user/verifycode/verify and maps the
         * outcome to ResponseUserVerifyPhoneVerifyCode.
         */
        fun <B : RequestUserVerifyPhoneVerifyCode> postUserVerifyPhoneVerifyCode(
            request: B
        ): HttpExecutor<ResponseUserVerifyPhoneVerifyCode> {
            var httpRequest = HttpRequest()
                .setMethod(IMethod.METHOD_POST)
                .setUrl("/v2/user/verifycode/verify")
            httpRequest.setBody(
                IMediaType.MEDIA_TYPE_JSON,
                JsonParser.getDefaultGson().toJson(request, object : TypeToken<B>() {}.type)
            )?.also {
                httpRequest = it
            }
            httpRequest.checkArgumentsValidState()
            return HttpExecutor(
                httpRequest,
                object : TypeToken<ResponseUserVerifyPhoneVerifyCode>() {}.type
            )
        }

        /**
         * A bodyless GET of /v2/user/{user_id}/open_info. Compared with getUserDetailInfo, it
         * reads a sub-path of the same user and maps the reply to ResponseUserOpenInfo.
         */
        fun getUserOpenInfo(
            userId: String
        ): HttpExecutor<ResponseUserOpenInfo> {
            val httpRequest = HttpRequest()
                .setMethod(IMethod.METHOD_GET)
                .setUrl("/v2/user/{user_id}/open_info")
                .setMatchWithIndex()
                .addPathParams("user_id", userId)
            httpRequest.checkArgumentsValidState()
            return HttpExecutor(
                httpRequest,
                object : TypeToken<ResponseUserOpenInfo>() {}.type
            )
        }

        //短信登录
        fun <B : RequestUserSendLoginSmsVerifyCode> postUserSendLoginSmsVerifyCode(
            request: B
        ): HttpExecutor<String> {
            // Posts to /v2/user_auth_sms/verifycode with a String reply.
            // postUserGetLoginSmsCaptcha and postUserSmsAuth below use the same /v2/user_auth_sms
            // base, and which is called first is left to the caller.
            var httpRequest = HttpRequest()
                .setMethod(IMethod.METHOD_POST)
                .setUrl("/v2/user_auth_sms/verifycode")
            httpRequest.setBody(
                IMediaType.MEDIA_TYPE_JSON,
                JsonParser.getDefaultGson().toJson(request, object : TypeToken<B>() {}.type)
            )?.also {
                httpRequest = it
            }
            httpRequest.checkArgumentsValidState()
            return HttpExecutor(
                httpRequest,
                object : TypeToken<String>() {}.type
            )
        }

        /**
         * Posts RequestUserGetLoginSmsCaptcha to /v2/user_auth_sms/captcha and maps the reply to
         * ResponseUserGetLoginSmsCaptcha.
         */
        fun <B : RequestUserGetLoginSmsCaptcha> postUserGetLoginSmsCaptcha(
            request: B
        ): HttpExecutor<ResponseUserGetLoginSmsCaptcha> {
            var httpRequest = HttpRequest()
                .setMethod(IMethod.METHOD_POST)
                .setUrl("/v2/user_auth_sms/captcha")
            httpRequest.setBody(
                IMediaType.MEDIA_TYPE_JSON,
                JsonParser.getDefaultGson().toJson(request, object : TypeToken<B>() {}.type)
            )?.also {
                httpRequest = it
            }
            httpRequest.checkArgumentsValidState()
            return HttpExecutor(
                httpRequest,
                object : TypeToken<ResponseUserGetLoginSmsCaptcha>() {}.type
            )
        }

        /**
         * Posts the SMS login to /v2/user_auth_sms and maps the reply to ResponseUserSmsAuth. That
         * is a different class from the ResponseUserAuth used by postUserAuth.
         */
        fun <B : RequestUserSmsAuth> postUserSmsAuth(
            request: B
        ): HttpExecutor<ResponseUserSmsAuth> {
            var httpRequest = HttpRequest()
                .setMethod(IMethod.METHOD_POST)
                .setUrl("/v2/user_auth_sms")
            httpRequest.setBody(
                IMediaType.MEDIA_TYPE_JSON,
                JsonParser.getDefaultGson().toJson(request, object : TypeToken<B>() {}.type)
            )?.also {
                httpRequest = it
            }
            httpRequest.checkArgumentsValidState()
            return HttpExecutor(
                httpRequest,
                object : TypeToken<ResponseUserSmsAuth>() {}.type
            )
        }

        //临时密码登录
        fun <B : RequestUserSendEmailTempPassword> postUserSendEmailTempPassword(
            request: B
        ): HttpExecutor<String> {
            // Posts RequestUserSendEmailTempPassword to /v2/user/temp_password/send/email with a
            // String reply. The paired call, postUserAuthTempPassword, posts to a separate path
            // under /v2/user_auth.
            var httpRequest = HttpRequest()
                .setMethod(IMethod.METHOD_POST)
                .setUrl("/v2/user/temp_password/send/email")
            httpRequest.setBody(
                IMediaType.MEDIA_TYPE_JSON,
                JsonParser.getDefaultGson().toJson(request, object : TypeToken<B>() {}.type)
            )?.also {
                httpRequest = it
            }
            httpRequest.checkArgumentsValidState()
            return HttpExecutor(
                httpRequest,
                object : TypeToken<String>() {}.type
            )
        }

        /**
         * Posts to /v2/user_auth/temp_password, a sub-path of the /v2/user_auth used by
         * postUserAuth, and maps the reply to ResponseUserAuthTempPassword.
         */
        fun <B : RequestUserAuthTempPassword> postUserAuthTempPassword(
            request: B
        ): HttpExecutor<ResponseUserAuthTempPassword> {
            var httpRequest = HttpRequest()
                .setMethod(IMethod.METHOD_POST)
                .setUrl("/v2/user_auth/temp_password")
            httpRequest.setBody(
                IMediaType.MEDIA_TYPE_JSON,
                JsonParser.getDefaultGson().toJson(request, object : TypeToken<B>() {}.type)
            )?.also {
                httpRequest = it
            }
            httpRequest.checkArgumentsValidState()
            return HttpExecutor(
                httpRequest,
                object : TypeToken<ResponseUserAuthTempPassword>() {}.type
            )
        }

        //第三方对接
        fun <B : RequestThirdPartyAuth> postThirdPartyAuth(
            request: B
        ): HttpExecutor<ResponseThirdPartyAuth> {
            // Posts a RequestThirdPartyAuth body to /v2/user_auth_third and maps the reply to
            // ResponseThirdPartyAuth. The Abroad variant below has its own path, request class and
            // reply class, so changing only the body does not turn one into the other.
            var httpRequest = HttpRequest()
                .setMethod(IMethod.METHOD_POST)
                .setUrl("/v2/user_auth_third")
            httpRequest.setBody(
                IMediaType.MEDIA_TYPE_JSON,
                JsonParser.getDefaultGson().toJson(request, object : TypeToken<B>() {}.type)
            )?.also {
                httpRequest = it
            }
            httpRequest.checkArgumentsValidState()
            return HttpExecutor(
                httpRequest,
                object : TypeToken<ResponseThirdPartyAuth>() {}.type
            )
        }

        /**
         * The foreign variant of postThirdPartyAuth. It posts to /v2/user_auth_third_foreign with
         * its own request class and a ResponseThirdPartyAuthAbroad reply.
         */
        fun <B : RequestThirdPartyAuthAbroad> postThirdPartyAuthAbroad(
            request: B
        ): HttpExecutor<ResponseThirdPartyAuthAbroad> {
            var httpRequest = HttpRequest()
                .setMethod(IMethod.METHOD_POST)
                .setUrl("/v2/user_auth_third_foreign")
            httpRequest.setBody(
                IMediaType.MEDIA_TYPE_JSON,
                JsonParser.getDefaultGson().toJson(request, object : TypeToken<B>() {}.type)
            )?.also {
                httpRequest = it
            }
            httpRequest.checkArgumentsValidState()
            return HttpExecutor(
                httpRequest,
                object : TypeToken<ResponseThirdPartyAuthAbroad>() {}.type
            )
        }

        /**
         * Posts to /v2/user/third/register_check and maps the reply to
         * ResponseThirdPartyCheckAccountRegister. No user id is bound, so the body is the only
         * input.
         */
        fun <B : RequestThirdPartyCheckAccountRegister> postThirdPartyCheckAccountRegister(
            request: B
        ): HttpExecutor<ResponseThirdPartyCheckAccountRegister> {
            var httpRequest = HttpRequest()
                .setMethod(IMethod.METHOD_POST)
                .setUrl("/v2/user/third/register_check")
            httpRequest.setBody(
                IMediaType.MEDIA_TYPE_JSON,
                JsonParser.getDefaultGson().toJson(request, object : TypeToken<B>() {}.type)
            )?.also {
                httpRequest = it
            }
            httpRequest.checkArgumentsValidState()
            return HttpExecutor(
                httpRequest,
                object : TypeToken<ResponseThirdPartyCheckAccountRegister>() {}.type
            )
        }

        /**
         * Posts to /v2/user/third/auth-bind-phone. Its reply class,
         * ResponseThirdPartyAuthWithBindPhone, is separate from the plain ResponseThirdPartyAuth.
         */
        fun <B : RequestThirdPartyAuthWithBindPhone> postThirdPartyAuthWithBindPhone(
            request: B
        ): HttpExecutor<ResponseThirdPartyAuthWithBindPhone> {
            var httpRequest = HttpRequest()
                .setMethod(IMethod.METHOD_POST)
                .setUrl("/v2/user/third/auth-bind-phone")
            httpRequest.setBody(
                IMediaType.MEDIA_TYPE_JSON,
                JsonParser.getDefaultGson().toJson(request, object : TypeToken<B>() {}.type)
            )?.also {
                httpRequest = it
            }
            httpRequest.checkArgumentsValidState()
            return HttpExecutor(
                httpRequest,
                object : TypeToken<ResponseThirdPartyAuthWithBindPhone>() {}.type
            )
        }

        /**
         * Posts a RequestThirdPartyUserAuthOpenId body under /v2/service rather than /v2/user, and
         * maps the reply to ResponseThirdPartyUserAuthOpenId.
         */
        fun <B : RequestThirdPartyUserAuthOpenId> postThirdPartyUserAuthOpenId(
            request: B
        ): HttpExecutor<ResponseThirdPartyUserAuthOpenId> {
            var httpRequest = HttpRequest()
                .setMethod(IMethod.METHOD_POST)
                .setUrl("/v2/service/kaisa/user_auth_third")
            httpRequest.setBody(
                IMediaType.MEDIA_TYPE_JSON,
                JsonParser.getDefaultGson().toJson(request, object : TypeToken<B>() {}.type)
            )?.also {
                httpRequest = it
            }
            httpRequest.checkArgumentsValidState()
            return HttpExecutor(
                httpRequest,
                object : TypeToken<ResponseThirdPartyUserAuthOpenId>() {}.type
            )
        }

        /**
         * Binds userId into /v2/user/{user_id}/init_pwd and posts the RequestThirdPartyInitPwd
         * body. Like postUserInitThirdPartyPhone, it targets one named user and expects a String.
         */
        fun <B : RequestThirdPartyInitPwd> postThirdPartyInitPwd(
            userId: String,
            request: B
        ): HttpExecutor<String> {
            var httpRequest = HttpRequest()
                .setMethod(IMethod.METHOD_POST)
                .setUrl("/v2/user/{user_id}/init_pwd")
                .setMatchWithIndex()
                .addPathParams("user_id", userId)
            httpRequest.setBody(
                IMediaType.MEDIA_TYPE_JSON,
                JsonParser.getDefaultGson().toJson(request, object : TypeToken<B>() {}.type)
            )?.also {
                httpRequest = it
            }
            httpRequest.checkArgumentsValidState()
            return HttpExecutor(
                httpRequest,
                object : TypeToken<String>() {}.type
            )
        }

        /**
         * Posts a binding request for the named user to /v2/user/{user_id}/bind_third. The
         * unbind_third and bind_third_foreign calls below follow the same pattern, each with its
         * own request class.
         */
        fun <B : RequestThirdPartyBindThird> postThirdPartyBindThird(
            userId: String,
            request: B
        ): HttpExecutor<String> {
            var httpRequest = HttpRequest()
                .setMethod(IMethod.METHOD_POST)
                .setUrl("/v2/user/{user_id}/bind_third")
                .setMatchWithIndex()
                .addPathParams("user_id", userId)
            httpRequest.setBody(
                IMediaType.MEDIA_TYPE_JSON,
                JsonParser.getDefaultGson().toJson(request, object : TypeToken<B>() {}.type)
            )?.also {
                httpRequest = it
            }
            httpRequest.checkArgumentsValidState()
            return HttpExecutor(
                httpRequest,
                object : TypeToken<String>() {}.type
            )
        }

        /**
         * Sends to /v2/user/{user_id}/unbind_third with POST rather than DELETE, so its input
         * travels in the JSON body.
         */
        fun <B : RequestThirdPartyUnbindThird> postThirdPartyUnbindThird(
            userId: String,
            request: B
        ): HttpExecutor<String> {
            var httpRequest = HttpRequest()
                .setMethod(IMethod.METHOD_POST)
                .setUrl("/v2/user/{user_id}/unbind_third")
                .setMatchWithIndex()
                .addPathParams("user_id", userId)
            httpRequest.setBody(
                IMediaType.MEDIA_TYPE_JSON,
                JsonParser.getDefaultGson().toJson(request, object : TypeToken<B>() {}.type)
            )?.also {
                httpRequest = it
            }
            httpRequest.checkArgumentsValidState()
            return HttpExecutor(
                httpRequest,
                object : TypeToken<String>() {}.type
            )
        }

        /**
         * Foreign variant of postThirdPartyBindThird. It binds userId into
         * /v2/user/{user_id}/bind_third_foreign and sends a RequestThirdPartyBindThirdAbroad body.
         */
        fun <B : RequestThirdPartyBindThirdAbroad> postThirdPartyBindThirdAbroad(
            userId: String,
            request: B
        ): HttpExecutor<String> {
            var httpRequest = HttpRequest()
                .setMethod(IMethod.METHOD_POST)
                .setUrl("/v2/user/{user_id}/bind_third_foreign")
                .setMatchWithIndex()
                .addPathParams("user_id", userId)
            httpRequest.setBody(
                IMediaType.MEDIA_TYPE_JSON,
                JsonParser.getDefaultGson().toJson(request, object : TypeToken<B>() {}.type)
            )?.also {
                httpRequest = it
            }
            httpRequest.checkArgumentsValidState()
            return HttpExecutor(
                httpRequest,
                object : TypeToken<String>() {}.type
            )
        }

        /**
         * Posts to /v2/user_third/is_bind and maps the reply to ResponseThirdPartyCheckHasBound.
         * No user id is placed in the URL.
         */
        fun <B : RequestThirdPartyCheckHasBound> postThirdPartyCheckHasBound(
            request: B
        ): HttpExecutor<ResponseThirdPartyCheckHasBound> {
            var httpRequest = HttpRequest()
                .setMethod(IMethod.METHOD_POST)
                .setUrl("/v2/user_third/is_bind")
            httpRequest.setBody(
                IMediaType.MEDIA_TYPE_JSON,
                JsonParser.getDefaultGson().toJson(request, object : TypeToken<B>() {}.type)
            )?.also {
                httpRequest = it
            }
            httpRequest.checkArgumentsValidState()
            return HttpExecutor(
                httpRequest,
                object : TypeToken<ResponseThirdPartyCheckHasBound>() {}.type
            )
        }

        /**
         * A PUT with no user id in the path. The RequestThirdPartySyncPhone body is the only
         * per-call data, and the reply is mapped to ResponseThirdPartySyncPhone.
         */
        fun <B : RequestThirdPartySyncPhone> putThirdPartySyncPhone(
            request: B
        ): HttpExecutor<ResponseThirdPartySyncPhone> {
            var httpRequest = HttpRequest()
                .setMethod(IMethod.METHOD_PUT)
                .setUrl("/v2/user/third/sync-phone")
            httpRequest.setBody(
                IMediaType.MEDIA_TYPE_JSON,
                JsonParser.getDefaultGson().toJson(request, object : TypeToken<B>() {}.type)
            )?.also {
                httpRequest = it
            }
            httpRequest.checkArgumentsValidState()
            return HttpExecutor(
                httpRequest,
                object : TypeToken<ResponseThirdPartySyncPhone>() {}.type
            )
        }

        /**
         * Posts RequestThirdPartyCheckEmailRegister to /v2/user/third/email-check and maps the
         * reply to ResponseThirdPartyCheckEmailRegister.
         */
        fun <B : RequestThirdPartyCheckEmailRegister> postThirdPartyCheckEmailRegister(
            request: B
        ): HttpExecutor<ResponseThirdPartyCheckEmailRegister> {
            var httpRequest = HttpRequest()
                .setMethod(IMethod.METHOD_POST)
                .setUrl("/v2/user/third/email-check")
            httpRequest.setBody(
                IMediaType.MEDIA_TYPE_JSON,
                JsonParser.getDefaultGson().toJson(request, object : TypeToken<B>() {}.type)
            )?.also {
                httpRequest = it
            }
            httpRequest.checkArgumentsValidState()
            return HttpExecutor(
                httpRequest,
                object : TypeToken<ResponseThirdPartyCheckEmailRegister>() {}.type
            )
        }

        fun <B : RequestThirdPartySyncEmail> putThirdPartySyncEmail(
            request: B
        ): HttpExecutor<ResponseThirdPartySyncEmail> {
            // Builds a PUT carrying the RequestThirdPartySyncEmail body and types the reply as
            // ResponseThirdPartySyncEmail. As in the other calls with a body, a null from setBody
            // leaves the earlier builder in place.
            var httpRequest = HttpRequest()
                .setMethod(IMethod.METHOD_PUT)
                .setUrl("v2/user/third/sync-email")
            httpRequest.setBody(
                IMediaType.MEDIA_TYPE_JSON,
                JsonParser.getDefaultGson().toJson(request, object : TypeToken<B>() {}.type)
            )?.also {
                httpRequest = it
            }
            httpRequest.checkArgumentsValidState()
            return HttpExecutor(
                httpRequest,
                object : TypeToken<ResponseThirdPartySyncEmail>() {}.type
            )
        }

        //消息相关
        fun <B : RequestQuery<*>> postUserGetMessages(
            userId: String,
            request: B
        ): HttpExecutor<ResponseUserGetMessages> {
            // The RequestQuery is posted as the JSON body, so any conditions it holds travel in
            // the body of a POST, not as URL query parameters. Its type argument is a wildcard, so
            // a RequestQuery of any element type fits.
            var httpRequest = HttpRequest()
                .setMethod(IMethod.METHOD_POST)
                .setUrl("/v2/user/{user_id}/messages")
                .setMatchWithIndex()
                .addPathParams("user_id", userId)
            httpRequest.setBody(
                IMediaType.MEDIA_TYPE_JSON,
                JsonParser.getDefaultGson().toJson(request, object : TypeToken<B>() {}.type)
            )?.also {
                httpRequest = it
            }
            httpRequest.checkArgumentsValidState()
            return HttpExecutor(
                httpRequest,
                object : TypeToken<ResponseUserGetMessages>() {}.type
            )
        }

        /**
         * B is any List<String>, and the list itself is the serialized body rather than a field of
         * a wrapper object. The reply is typed ResponseUserGetMessages, the same class that
         * postUserGetMessages uses.
         */
        fun <B : List<String>> postUserSetMessageRead(
            userId: String,
            request: B
        ): HttpExecutor<ResponseUserGetMessages> {
            var httpRequest = HttpRequest()
                .setMethod(IMethod.METHOD_POST)
                .setUrl("/v2/user/{user_id}/message_read")
                .setMatchWithIndex()
                .addPathParams("user_id", userId)
            httpRequest.setBody(
                IMediaType.MEDIA_TYPE_JSON,
                JsonParser.getDefaultGson().toJson(request, object : TypeToken<B>() {}.type)
            )?.also {
                httpRequest = it
            }
            httpRequest.checkArgumentsValidState()
            return HttpExecutor(
                httpRequest,
                object : TypeToken<ResponseUserGetMessages>() {}.type
            )
        }

        /**
         * PUT to /v2/user/{user_id}/message-read-alert with a RequestUserSetAlertMessageRead body.
         * Unlike postUserSetMessageRead, the body is a model object, and the reply is a String.
         */
        fun <B : RequestUserSetAlertMessageRead> putUserSetAlertMessageRead(
            userId: String,
            request: B
        ): HttpExecutor<String> {
            var httpRequest = HttpRequest()
                .setMethod(IMethod.METHOD_PUT)
                .setUrl("/v2/user/{user_id}/message-read-alert")
                .setMatchWithIndex()
                .addPathParams("user_id", userId)
            httpRequest.setBody(
                IMediaType.MEDIA_TYPE_JSON,
                JsonParser.getDefaultGson().toJson(request, object : TypeToken<B>() {}.type)
            )?.also {
                httpRequest = it
            }
            httpRequest.checkArgumentsValidState()
            return HttpExecutor(
                httpRequest,
                object : TypeToken<String>() {}.type
            )
        }

        /**
         * Deletion is a POST whose body is the list itself, in the same form as
         * postUserSetMessageRead. An empty list goes to Gson like any other; nothing here checks
         * it.
         */
        fun <B : List<String>> postUserMessageDelete(
            userId: String,
            request: B
        ): HttpExecutor<String> {
            var httpRequest = HttpRequest()
                .setMethod(IMethod.METHOD_POST)
                .setUrl("/v2/user/{user_id}/message_delete")
                .setMatchWithIndex()
                .addPathParams("user_id", userId)
            httpRequest.setBody(
                IMediaType.MEDIA_TYPE_JSON,
                JsonParser.getDefaultGson().toJson(request, object : TypeToken<B>() {}.type)
            )?.also {
                httpRequest = it
            }
            httpRequest.checkArgumentsValidState()
            return HttpExecutor(
                httpRequest,
                object : TypeToken<String>() {}.type
            )
        }

        /**
         * Same query-in-body pattern as postUserGetMessages, on the messages/broadcast sub-path,
         * with the reply mapped to ResponseUserGetMessagesBroadcast.
         */
        fun <B : RequestQuery<*>> postUserGetMessagesBroadcast(
            userId: String,
            request: B
        ): HttpExecutor<ResponseUserGetMessagesBroadcast> {
            var httpRequest = HttpRequest()
                .setMethod(IMethod.METHOD_POST)
                .setUrl("/v2/user/{user_id}/messages/broadcast")
                .setMatchWithIndex()
                .addPathParams("user_id", userId)
            httpRequest.setBody(
                IMediaType.MEDIA_TYPE_JSON,
                JsonParser.getDefaultGson().toJson(request, object : TypeToken<B>() {}.type)
            )?.also {
                httpRequest = it
            }
            httpRequest.checkArgumentsValidState()
            return HttpExecutor(
                httpRequest,
                object : TypeToken<ResponseUserGetMessagesBroadcast>() {}.type
            )
        }

        /**
         * Posts a RequestUserSendP2PMessage for the user named in the path to
         * /v2/user/{user_id}/send_message. The reply is a String.
         */
        fun <B : RequestUserSendP2PMessage> postUserSendP2PMessages(
            userId: String,
            request: B
        ): HttpExecutor<String> {
            var httpRequest = HttpRequest()
                .setMethod(IMethod.METHOD_POST)
                .setUrl("/v2/user/{user_id}/send_message")
                .setMatchWithIndex()
                .addPathParams("user_id", userId)
            httpRequest.setBody(
                IMediaType.MEDIA_TYPE_JSON,
                JsonParser.getDefaultGson().toJson(request, object : TypeToken<B>() {}.type)
            )?.also {
                httpRequest = it
            }
            httpRequest.checkArgumentsValidState()
            return HttpExecutor(
                httpRequest,
                object : TypeToken<String>() {}.type
            )
        }

        /**
         * The body is the list of UserMessageNotDistrub entries itself, posted to
         * message/not_disturb under the given user. Nothing here checks the list's size or content
         * before it is serialized.
         */
        fun <B : List<UserMessageNotDistrub>> postUserSetMessageNotDisturb(
            userId: String,
            request: B
        ): HttpExecutor<String> {
            var httpRequest = HttpRequest()
                .setMethod(IMethod.METHOD_POST)
                .setUrl("/v2/user/{user_id}/message/not_disturb")
                .setMatchWithIndex()
                .addPathParams("user_id", userId)
            httpRequest.setBody(
                IMediaType.MEDIA_TYPE_JSON,
                JsonParser.getDefaultGson().toJson(request, object : TypeToken<B>() {}.type)
            )?.also {
                httpRequest = it
            }
            httpRequest.checkArgumentsValidState()
            return HttpExecutor(
                httpRequest,
                object : TypeToken<String>() {}.type
            )
        }

        /**
         * Same query-in-body pattern as postUserGetMessages, on messages/p2p, with the reply
         * mapped to ResponseUserGetMessageP2P.
         */
        fun <B : RequestQuery<*>> postUserGetMessagesP2P(
            userId: String,
            request: B
        ): HttpExecutor<ResponseUserGetMessageP2P> {
            var httpRequest = HttpRequest()
                .setMethod(IMethod.METHOD_POST)
                .setUrl("/v2/user/{user_id}/messages/p2p")
                .setMatchWithIndex()
                .addPathParams("user_id", userId)
            httpRequest.setBody(
                IMediaType.MEDIA_TYPE_JSON,
                JsonParser.getDefaultGson().toJson(request, object : TypeToken<B>() {}.type)
            )?.also {
                httpRequest = it
            }
            httpRequest.checkArgumentsValidState()
            return HttpExecutor(
                httpRequest,
                object : TypeToken<ResponseUserGetMessageP2P>() {}.type
            )
        }

        /**
         * Posts a RequestUserSetMessageSetting body to /v2/user/{user_id}/message/setting. The
         * reply is a String.
         */
        fun <B : RequestUserSetMessageSetting> postUserSetMessageSetting(
            userId: String,
            request: B
        ): HttpExecutor<String> {
            var httpRequest = HttpRequest()
                .setMethod(IMethod.METHOD_POST)
                .setUrl("/v2/user/{user_id}/message/setting")
                .setMatchWithIndex()
                .addPathParams("user_id", userId)
            httpRequest.setBody(
                IMediaType.MEDIA_TYPE_JSON,
                JsonParser.getDefaultGson().toJson(request, object : TypeToken<B>() {}.type)
            )?.also {
                httpRequest = it
            }
            httpRequest.checkArgumentsValidState()
            return HttpExecutor(
                httpRequest,
                object : TypeToken<String>() {}.type
            )
        }

        /**
         * Register and unregister are separate functions for each push kind, each with its own
         * request class and path: alipush-register here and alipush-unregister below. Nothing here
         * tracks whether a register was sent before an unregister.
         */
        fun <B : RequestUserRegisterPushAli> postUserRegisterPushAli(
            userId: String,
            request: B
        ): HttpExecutor<String> {
            var httpRequest = HttpRequest()
                .setMethod(IMethod.METHOD_POST)
                .setUrl("/v2/user/{user_id}/alipush-register")
                .setMatchWithIndex()
                .addPathParams("user_id", userId)
            httpRequest.setBody(
                IMediaType.MEDIA_TYPE_JSON,
                JsonParser.getDefaultGson().toJson(request, object : TypeToken<B>() {}.type)
            )?.also {
                httpRequest = it
            }
            httpRequest.checkArgumentsValidState()
            return HttpExecutor(
                httpRequest,
                object : TypeToken<String>() {}.type
            )
        }

        /**
         * Counterpart of postUserRegisterPushAli. It posts a RequestUserUnregisterPushAli body to
         * /v2/user/{user_id}/alipush-unregister.
         */
        fun <B : RequestUserUnregisterPushAli> postUserUnregisterPushAli(
            userId: String,
            request: B
        ): HttpExecutor<String> {
            var httpRequest = HttpRequest()
                .setMethod(IMethod.METHOD_POST)
                .setUrl("/v2/user/{user_id}/alipush-unregister")
                .setMatchWithIndex()
                .addPathParams("user_id", userId)
            httpRequest.setBody(
                IMediaType.MEDIA_TYPE_JSON,
                JsonParser.getDefaultGson().toJson(request, object : TypeToken<B>() {}.type)
            )?.also {
                httpRequest = it
            }
            httpRequest.checkArgumentsValidState()
            return HttpExecutor(
                httpRequest,
                object : TypeToken<String>() {}.type
            )
        }

        /**
         * Posts the FCM registration to a path ending in gcm_register, with a
         * RequestUserRegisterPushFcm body and a String reply.
         */
        fun <B : RequestUserRegisterPushFcm> postUserRegisterPushFcm(
            userId: String,
            request: B
        ): HttpExecutor<String> {
            var httpRequest = HttpRequest()
                .setMethod(IMethod.METHOD_POST)
                .setUrl("/v2/user/{user_id}/gcm_register")
                .setMatchWithIndex()
                .addPathParams("user_id", userId)
            httpRequest.setBody(
                IMediaType.MEDIA_TYPE_JSON,
                JsonParser.getDefaultGson().toJson(request, object : TypeToken<B>() {}.type)
            )?.also {
                httpRequest = it
            }
            httpRequest.checkArgumentsValidState()
            return HttpExecutor(
                httpRequest,
                object : TypeToken<String>() {}.type
            )
        }

        /**
         * Counterpart of postUserRegisterPushFcm. It posts a RequestUserUnregisterPushFcm body to
         * gcm_unregister under the same user path.
         */
        fun <B : RequestUserUnregisterPushFcm> postUserUnregisterPushFcm(
            userId: String,
            request: B
        ): HttpExecutor<String> {
            var httpRequest = HttpRequest()
                .setMethod(IMethod.METHOD_POST)
                .setUrl("/v2/user/{user_id}/gcm_unregister")
                .setMatchWithIndex()
                .addPathParams("user_id", userId)
            httpRequest.setBody(
                IMediaType.MEDIA_TYPE_JSON,
                JsonParser.getDefaultGson().toJson(request, object : TypeToken<B>() {}.type)
            )?.also {
                httpRequest = it
            }
            httpRequest.checkArgumentsValidState()
            return HttpExecutor(
                httpRequest,
                object : TypeToken<String>() {}.type
            )
        }

        //用户属性
        fun <B : Map<String, *>> postUserSetProperty(
            userId: String,
            request: B
        ): HttpExecutor<String> {
            // B is any Map with String keys, and the map itself is the JSON body, so each entry
            // becomes one field of the posted object. For example, mapOf("color" to "red") is sent
            // as an object with the single key color. Values are typed *, so nothing here limits
            // what they may be.
            var httpRequest = HttpRequest()
                .setMethod(IMethod.METHOD_POST)
                .setUrl("/v2/user/{user_id}/property")
                .setMatchWithIndex()
                .addPathParams("user_id", userId)
            httpRequest.setBody(
                IMediaType.MEDIA_TYPE_JSON,
                JsonParser.getDefaultGson().toJson(request, object : TypeToken<B>() {}.type)
            )?.also {
                httpRequest = it
            }
            httpRequest.checkArgumentsValidState()
            return HttpExecutor(
                httpRequest,
                object : TypeToken<String>() {}.type
            )
        }

        /**
         * A bodyless GET of the whole property set at /v2/user/{user_id}/property.
         * postUserSetProperty and putUserModifyProperty send to this same path, so the HTTP method
         * alone tells the three operations apart.
         */
        fun getUserProperty(
            userId: String
        ): HttpExecutor<ResponseUserGetProperty> {
            val httpRequest = HttpRequest()
                .setMethod(IMethod.METHOD_GET)
                .setUrl("/v2/user/{user_id}/property")
                .setMatchWithIndex()
                .addPathParams("user_id", userId)
            httpRequest.checkArgumentsValidState()
            return HttpExecutor(
                httpRequest,
                object : TypeToken<ResponseUserGetProperty>() {}.type
            )
        }

        /**
         * Same path and map-as-body form as postUserSetProperty, but sent with PUT. Callers pick
         * between the two by function, and both expect a String.
         */
        fun <B : Map<String, *>> putUserModifyProperty(
            userId: String,
            request: B
        ): HttpExecutor<String> {
            var httpRequest = HttpRequest()
                .setMethod(IMethod.METHOD_PUT)
                .setUrl("/v2/user/{user_id}/property")
                .setMatchWithIndex()
                .addPathParams("user_id", userId)
            httpRequest.setBody(
                IMediaType.MEDIA_TYPE_JSON,
                JsonParser.getDefaultGson().toJson(request, object : TypeToken<B>() {}.type)
            )?.also {
                httpRequest = it
            }
            httpRequest.checkArgumentsValidState()
            return HttpExecutor(
                httpRequest,
                object : TypeToken<String>() {}.type
            )
        }

        /**
         * Binds both userId and key into /v2/user/{user_id}/property/{key}. key is placed in the
         * path as given, so a key containing a slash is not escaped by this code.
         */
        fun getUserSingleProperty(
            userId: String,
            key: String
        ): HttpExecutor<ResponseUserGetSingleProperty> {
            val httpRequest = HttpRequest()
                .setMethod(IMethod.METHOD_GET)
                .setUrl("/v2/user/{user_id}/property/{key}")
                .setMatchWithIndex()
                .addPathParams("user_id", userId)
                .addPathParams("key", key)
            httpRequest.checkArgumentsValidState()
            return HttpExecutor(
                httpRequest,
                object : TypeToken<ResponseUserGetSingleProperty>() {}.type
            )
        }

        /**
         * Deletes one property using the same two path bindings as getUserSingleProperty. No body
         * is set, and the reply is a String.
         */
        fun deleteUserSingleProperty(
            userId: String,
            key: String
        ): HttpExecutor<String> {
            val httpRequest = HttpRequest()
                .setMethod(IMethod.METHOD_DELETE)
                .setUrl("/v2/user/{user_id}/property/{key}")
                .setMatchWithIndex()
                .addPathParams("user_id", userId)
                .addPathParams("key", key)
            httpRequest.checkArgumentsValidState()
            return HttpExecutor(
                httpRequest,
                object : TypeToken<String>() {}.type
            )
        }

        //二维码授权相关
        fun <B : RequestUserQrCodeApplyAuthorized> postUserApplyAuthorizedQrCode(
            accessToken: String,
            request: B
        ): HttpExecutor<ResponseUserQrCodeApplyAuthorized> {
            // The access token is set as an Access-Token header on this request only and is not
            // kept anywhere in the class, so the caller must supply it on each call. The status
            // query below takes it the same way.
            var httpRequest = HttpRequest()
                .setMethod(IMethod.METHOD_POST)
                .setUrl("/v2/qrcode/user-auth")
                .addHeaderParams("Access-Token", accessToken)
            httpRequest.setBody(
                IMediaType.MEDIA_TYPE_JSON,
                JsonParser.getDefaultGson().toJson(request, object : TypeToken<B>() {}.type)
            )?.also {
                httpRequest = it
            }
            httpRequest.checkArgumentsValidState()
            return HttpExecutor(
                httpRequest,
                object : TypeToken<ResponseUserQrCodeApplyAuthorized>() {}.type
            )
        }

        fun getUserQrCodeAuthorizedStatus(
            accessToken: String,
            qrCodeId: String,
            qrCodeSecret: String
        ): HttpExecutor<ResponseUserQrCodeAuthorizedStatus> {
            // The id goes into the path and the secret into the query. Both are non-null Strings,
            // so addQueryParamIfNonNull always adds secret. No body is set, so this GET has
            // nothing to serialize.
            val httpRequest = HttpRequest()
                .setMethod(IMethod.METHOD_GET)
                .setUrl("/v2/qrcode/user-auth/{qr_code_id}")
                .addHeaderParams("Access-Token", accessToken)
                .setMatchWithIndex()
                .addPathParams("qr_code_id", qrCodeId)
                .addQueryParamIfNonNull("secret", qrCodeSecret)
            httpRequest.checkArgumentsValidState()
            return HttpExecutor(
                httpRequest,
                object : TypeToken<ResponseUserQrCodeAuthorizedStatus>() {}.type
            )
        }

        fun <B : RequestUserQrCodeValid> postUserQrCodeValid(
            request: B
        ): HttpExecutor<ResponseUserQrCodeValid> {
            // Posts a RequestUserQrCodeValid body to /v2/qrcode/user-valid, with no Access-Token
            // header, and maps the reply to ResponseUserQrCodeValid.
            var httpRequest = HttpRequest()
                .setMethod(IMethod.METHOD_POST)
                .setUrl("/v2/qrcode/user-valid")
            httpRequest.setBody(
                IMediaType.MEDIA_TYPE_JSON,
                JsonParser.getDefaultGson().toJson(request, object : TypeToken<B>() {}.type)
            )?.also {
                httpRequest = it
            }
            httpRequest.checkArgumentsValidState()
            return HttpExecutor(
                httpRequest,
                object : TypeToken<ResponseUserQrCodeValid>() {}.type
            )
        }

        fun <B : RequestUserQrCodeAuthorizedGrant> postUserQrCodeAuthorizedGrant(
            qrCodeId: String,
            request: B
        ): HttpExecutor<String> {
            // Posts a RequestUserQrCodeAuthorizedGrant body, with qrCodeId passed as a path
            // parameter. Unlike the apply and status calls, no Access-Token header is added here.
            var httpRequest = HttpRequest()
                .setMethod(IMethod.METHOD_POST)
                .setUrl("/v2/qrcode/user-auth/{qr_id}/grant")
                .setMatchWithIndex()
                .addPathParams("qr_code_id", qrCodeId)
            httpRequest.setBody(
                IMediaType.MEDIA_TYPE_JSON,
                JsonParser.getDefaultGson().toJson(request, object : TypeToken<B>() {}.type)
            )?.also {
                httpRequest = it
            }
            httpRequest.checkArgumentsValidState()
            return HttpExecutor(
                httpRequest,
                object : TypeToken<String>() {}.type
            )
        }

        //实名制相关
        fun postUserUploadIdentifyCertificateFile(
            mediaType: String,
            content: ByteArray
        ): HttpExecutor<ResponseUserUploadIdentifyCertificateFile> {
            // The media type's subtype is wrapped in a one-field JSON object before it goes into
            // the query. For mediaType "image/jpeg", json is {"data_type":"jpeg"}. With no slash,
            // as in "jpeg", substringAfterLast keeps the whole string.
            val json = JsonObject().apply {
                addProperty("data_type", mediaType.substringAfterLast('/'))
            }.toString()
            // The JSON text goes through toUrlSafeBase64, and the result is added under the query
            // name avatarType. The raw bytes form the body, sent with the caller's media type.
            val encoded = json.toUrlSafeBase64()
            val httpRequest = HttpRequest()
                .setMethod(IMethod.METHOD_POST)
                .setUrl("/v2/users/certificate-file")
                .addQueryParamIfNonNull("avatarType",  encoded)
                .setBody(IMediaType.createMediaType(mediaType), content)
            httpRequest.checkArgumentsValidState()
            return HttpExecutor(
                httpRequest,
                object : TypeToken<ResponseUserUploadIdentifyCertificateFile>() {}.type
            )
        }

        /**
         * A bodyless GET that passes certificateFileId as the path parameter id and maps the reply
         * to ResponseUserGetIdentifyCertificateFile.
         */
        fun getUserIdentifyCertificateFile(certificateFileId: String):  HttpExecutor<ResponseUserGetIdentifyCertificateFile> {
            val httpRequest = HttpRequest()
                .setMethod(IMethod.METHOD_GET)
                .setUrl("/v2/users/certificate-file/{idid}")
                .setMatchWithIndex()
                .addPathParams("id", certificateFileId)
            httpRequest.checkArgumentsValidState()
            return HttpExecutor(
                httpRequest,
                object : TypeToken<ResponseUserGetIdentifyCertificateFile>() {}.type
            )
        }

        /**
         * This sends the caller's subtype of the certificate application; B is not reified.
         */
        fun <B : RequestUserIdentifyCertificateApplication> postUserIdentifyCertificateApplication(
                request: B
        ): HttpExecutor<ResponseUserIdentifyCertificateApplication> {
            // Posts the application to /v2/users/certificate. All the certificate paths use the
            // plural users, while the account calls above use /v2/user.
            var httpRequest = HttpRequest()
                    .setMethod(IMethod.METHOD_POST)
                    .setUrl("/v2/users/certificate")
            httpRequest.setBody(
                    IMediaType.MEDIA_TYPE_JSON,
                    JsonParser.getDefaultGson().toJson(request, object : TypeToken<B>() {}.type)
            )?.also {
                httpRequest = it
            }
            httpRequest.checkArgumentsValidState()
            return HttpExecutor(
                    httpRequest,
                    object : TypeToken<ResponseUserIdentifyCertificateApplication>() {}.type
            )
        }

        /**
         * The Deprecated annotation makes Kotlin call sites warn. The request is still built like
         * the other JSON posts, but under a v1 path rather than v2, and the reply is mapped to
         * ResponseUserAutoIdentifyCertificateApplication.
         */
        @Deprecated("此接口为部分特定企业提供的，不再支持")
        fun <B : RequestUserAutoIdentifyCertificateApplication> postUserAutoIdentifyCertificateApplication(
                request: B
        ): HttpExecutor<ResponseUserAutoIdentifyCertificateApplication> {
            var httpRequest = HttpRequest()
                    .setMethod(IMethod.METHOD_POST)
                    .setUrl("/v1/xlink-zensun-rest/identity/audit")
            httpRequest.setBody(
                    IMediaType.MEDIA_TYPE_JSON,
                    JsonParser.getDefaultGson().toJson(request, object : TypeToken<B>() {}.type)
            )?.also {
                httpRequest = it
            }
            httpRequest.checkArgumentsValidState()
            return HttpExecutor(
                    httpRequest,
                    object : TypeToken<ResponseUserAutoIdentifyCertificateApplication>() {}.type
            )
        }

        /**
         * A bodyless GET that binds certificateId to {id} under /v2/users/certificates.
         * postUserGetIdentifyCertificates posts its query to that same base path.
         */
        fun getUserIdentifyCertificate(certificateId: String):  HttpExecutor<ResponseUserGetIdentifyCertificateFile> {
            val httpRequest = HttpRequest()
                    .setMethod(IMethod.METHOD_GET)
                    .setUrl("/v2/users/certificates/{id}")
                    .setMatchWithIndex()
                    .addPathParams("id", certificateId)
            httpRequest.checkArgumentsValidState()
            return HttpExecutor(
                    httpRequest,
                    object : TypeToken<ResponseUserGetIdentifyCertificateFile>() {}.type
            )
        }

        /**
         * The RequestQuery is posted as the body of /v2/users/certificates, in the same
         * query-in-body form as the message lists. The reply is mapped to
         * ResponseUserGetIdentifyCertificate.
         */
        fun <B : RequestQuery<*>> postUserGetIdentifyCertificates(
            request: B
        ): HttpExecutor<ResponseUserGetIdentifyCertificate> {
            var httpRequest = HttpRequest()
                .setMethod(IMethod.METHOD_POST)
                .setUrl("/v2/users/certificates")
            httpRequest.setBody(
                IMediaType.MEDIA_TYPE_JSON,
                JsonParser.getDefaultGson().toJson(request, object : TypeToken<B>() {}.type)
            )?.also {
                httpRequest = it
            }
            httpRequest.checkArgumentsValidState()
            return HttpExecutor(
                httpRequest,
                object : TypeToken<ResponseUserGetIdentifyCertificate>() {}.type
            )
        }

        /**
         * The role lookup is under /v2/home_server/home/user rather than /v2/user, so its base
         * path differs from every other user_id lookup here. It is a bodyless GET mapped to
         * ResponseUserGetRole.
         */
        fun getUserRole(
            userId: String
        ): HttpExecutor<ResponseUserGetRole> {
            val httpRequest = HttpRequest()
                .setMethod(IMethod.METHOD_GET)
                .setUrl("/v2/home_server/home/user/{user_id}/role")
                .setMatchWithIndex()
                .addPathParams("user_id", userId)
            httpRequest.checkArgumentsValidState()
            return HttpExecutor(
                httpRequest,
                object : TypeToken<ResponseUserGetRole>() {}.type
            )
        }
    }
}
