/*
 * Body pairing the email address with the captcha string.
 */
package cn.aldevia.api.http.model.userapi.user.request;

public class RequestUserSendChangeEmailVerifyCode {
    public String email;
    public String captcha;
}
