/*
 * Email captcha request body holding just the address.
 */
package cn.aldevia.api.http.model.userapi.user.request;

public class RequestUserSendEmailCaptcha {
    public String email;
}
