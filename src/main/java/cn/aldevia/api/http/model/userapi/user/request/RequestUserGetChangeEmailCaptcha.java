/*
 * Captcha request for an email change, carrying only the address.
 */
package cn.aldevia.api.http.model.userapi.user.request;

public class RequestUserGetChangeEmailCaptcha {
    public String email;
}
