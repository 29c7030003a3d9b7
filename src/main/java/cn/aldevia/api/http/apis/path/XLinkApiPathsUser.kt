/*
 * Holds the relative URL paths for the user-facing endpoints as compile-time string constants.
 * Every path starts with "/v2/". Some contain brace placeholders such as {user_id} or {key}, which
 * whatever builds the request must replace before sending. There is no state and no call order;
 * callers just read the constants through the companion.
 */
package cn.aldevia.api.http.apis.path

/**
 * The interface declares no members of its own, so it serves only as a namespace, and callers
 * write XLinkApiPathsUser.USER_AUTH.
 */
interface XLinkApiPathsUser
{

    companion object
    {
        // These are const vals, which Kotlin inlines into each call site, so an edited value
        // reaches other modules only after they are recompiled.
        const val USER_QUERY_REGISTER_CAPTCHA: String = "/v2/user_register/captcha"

        const val USER_SEND_REGISTER_PHONE_VERIFY_CODE: String = "/v2/user_register/verifycode"

        // Same string as USER_REGISTER_EMAIL, so the path alone does not tell the two requests
        // apart, and editing one constant leaves the other unchanged.
        const val USER_REGISTER_WITH_PHONE_VERIFY_CODE: String = "/v2/user_register"

        const val USER_VERIFY_PHONE_VERIFY_CODE: String = "/v2/user/verifycode/verify"

        const val USER_SEND_REGISTER_EMAIL_VERIFY_CODE: String = "/v2/user_register/email/verifycode"

        const val USER_REGISTER_WITH_EMAIL_VERIFY_CODE: String = "/v2/user_register/email"

        const val USER_REGISTER_EMAIL: String = "/v2/user_register"

        const val USER_ACTIVATE_EMAIL: String = "/v2/user_email_activate"

        const val USER_AUTH: String = "/v2/user_auth" //密码登录
        const val USER_AUTH_TEMP_PASSWORD: String = "/v2/user_auth/temp_password" //快捷登录

        const val USER_SEND_EMAIL_TEMP_PASSWORD: String = "/v2/user/temp_password/send/email"

        // A templated path: with a user id of 42, replacing {user_id} gives
        // "/v2/user/42/init_phone".
        const val USER_INIT_THIRD_PARTY_PHONE = "/v2/user/{user_id}/init_phone"

        const val USER_QUERY_LOGIN_SMS_CAPTCHA: String = "/v2/user_auth_sms/captcha"

        const val USER_SEND_LOGIN_SMS_VERIFY_CODE: String = "/v2/user_auth_sms/verifycode"

        const val USER_AUTH_SMS: String = "/v2/user_auth_sms" //验证码登录

        const val USER_QUERY_CHANGE_PHONE_SMS_CAPTCHA: String = "/v2/user/{user_id}/phone/sms_captcha"

        const val USER_SEND_CHANGE_PHONE_SMS_VERIFY_CODE: String = "/v2/user/{user_id}/phone/sms_verifycode"

        const val USER_MODIFY_PHONE: String = "/v2/user/{user_id}/phone"

        const val USER_QUERY_CHANGE_EMAIL_CAPTCHA: String = "/v2/user/{user_id}/email_captcha"

        const val USER_SEND_CHANGE_EMAIL_VERIFY_CODE: String = "/v2/user/{user_id}/email_verifycode"

        const val USER_MODIFY_EMAIL: String = "/v2/user/{user_id}/email"

        const val USER_MODIFY_PHONE_WITHOUT_PASSWORD: String = "/v2/user/{user_id}/update-phone"

        const val USER_QUERY_PASSWORD_FOUND_BACK_CAPTCHA = "/v2/user/password/captcha"

        const val USER_SEND_PASSWORD_FOUND_BACK_PHONE_VERIFY_CODE: String = "/v2/user/password/forgot"

        const val USER_FIND_PASSWORD_BACK: String = "/v2/user/password/foundback"

        const val USER_SEND_PASSWORD_FOUND_BACK_EMAIL_VERIFY_CODE: String = "/v2/user/password/forgot/email_verifycode"

        const val USER_RESET_PASSWORD_DIFFER_TO_OLD_PASSWORD: String = "/v2/user/password/reset-not-same"

        const val USER_RESET_PASSWORD: String = "/v2/user/password/reset"

        const val USER_CANCEL_ACCOUNT: String = "/v2/user-cancelled"
        
        // Unlike the other constants, this path sits under "/v2/home_server/" rather than
        // "/v2/user/".
        const val GET_USER_ROLE = "/v2/home_server/home/user/{user_id}/role"

        const val USER_QUERY_OPEN_INFO = "/v2/user/{user_id}/open_info"

        const val USER_MODIFY_REMARK = "/v2/user/symbol/remark"

        // Identical to USER_MODIFY_USER_BASE_INFO, so both resolve to the same URL once {user_id}
        // is filled.
        const val USER_QUERY_USER_DETAIL: String = "/v2/user/{user_id}"

        //修改用户基本信息
        const val USER_MODIFY_USER_BASE_INFO: String = "/v2/user/{user_id}"

        // USER_QUERY_PROPERTY, USER_MODIFY_PROPERTY and USER_SET_PROPERTY all hold this same
        // string.
        const val USER_QUERY_PROPERTY: String = "/v2/user/{user_id}/property"

        // Needs two substitutions: with user 42 and key "theme" it becomes
        // "/v2/user/42/property/theme". USER_DELETE_SINGLE_PROPERTY holds the same template.
        const val USER_QUERY_SINGLE_PROPERTY: String = "/v2/user/{user_id}/property/{key}"

        const val USER_MODIFY_PROPERTY: String = "/v2/user/{user_id}/property"

        const val USER_DELETE_SINGLE_PROPERTY: String = "/v2/user/{user_id}/property/{key}"

        const val USER_SET_PROPERTY: String = "/v2/user/{user_id}/property"

        const val USER_REGISTER_PUSH_ALI: String = "/v2/user/{user_id}/alipush-register"

        const val USER_REGISTER_PUSH_FCM: String = "/v2/user/{user_id}/gcm_register"

        const val USER_REFRESH_TOKEN: String = "/v2/user/token/refresh"

        const val USER_UNREGISTER_PUSH_ALI: String = "/v2/user/{user_id}/alipush-unregister"

        const val USER_UNREGISTER_PUSH_FCM: String = "/v2/user/{user_id}/gcm_unregister"

        const val USER_QUERY_MESSAGES: String = "/v2/user/{user_id}/messages"

        const val USER_QUERY_MESSAGES_P2_P: String = "/v2/user/{user_id}/messages/p2p"

        const val USER_QUERY_MESSAGES_BROADCAST: String = "/v2/user/{user_id}/messages/broadcast"

        const val USER_SEND_P2P_MESSAGES: String = "/v2/user/{user_id}/send_message"

        const val USER_SET_MESSAGE_READ: String = "/v2/user/{user_id}/message_read"

        const val USER_SET_ALERT_MESSAGE_READ: String = "/v2/user/{user_id}/message-read-alert"

        const val USER_DELETE_MESSAGE: String = "/v2/user/{user_id}/message_delete"

        const val USER_SET_MESSAGE_NOT_DISTURB: String = "/v2/user/{user_id}/message/not_disturb"

        const val USER_SET_MESSAGE_SETTING: String = "/v2/user/{user_id}/message/setting"

        const val USER_UPLOAD_CLIENT_INFO: String = "/v2/user/{user_id}/client_info"

        const val USER_UPLOAD_AVATAR: String = "/v2/user/avatar/upload"

        const val USER_QR_CODE_APPLY_AUTHORIZED: String = "/v2/qrcode/user-auth"

        // The placeholder here is {qr_code_id}, while USER_QR_CODE_AUTHORIZED_GRANT uses {qr_id},
        // so substitution code must match each name exactly.
        const val USER_QR_CODE_AUTHORIZED_STATUS: String = "/v2/qrcode/user-auth/{qr_code_id}"

        const val USER_QR_CODE_VALID_AUTHORIZED: String = "/v2/qrcode/user-valid"

        const val USER_QR_CODE_AUTHORIZED_GRANT: String = "/v2/qrcode/user-auth/{qr_id}/grant"

        // 实名认证接口
        const val USER_APPLY_IDENTIFY_CERTIFICATE_APPLICATION = "/v2/users/certificate"

        // The certificate paths use the plural "/v2/users/" prefix, unlike the singular
        // "/v2/user/" used above.
        const val USER_QUERY_IDENTIFY_CERTIFICATES = "/v2/users/certificates"

        // The placeholder is {id}; a certificate id of 7 gives "/v2/users/certificates/7".
        const val USER_QUERY_IDENTIFY_CERTIFICATE = "/v2/users/certificates/{id}"

        const val USER_UPLOAD_IDENTIFY_CERTIFICATE_FILE = "/v2/users/certificate-file"

        // The placeholder here is named {idid}, and a replacement keyed on "id" alone would leave
        // it unfilled.
        const val USER_QUERY_IDENTIFY_CERTIFICATE_FILE = "/v2/users/certificate-file/{idid}"
    }
}
