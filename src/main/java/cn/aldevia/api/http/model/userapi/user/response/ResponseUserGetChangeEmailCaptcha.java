/*
 * Response body that carries a single url string for a change-email captcha.
 */
package cn.aldevia.api.http.model.userapi.user.response;

public class ResponseUserGetChangeEmailCaptcha {

    public String url;
}
