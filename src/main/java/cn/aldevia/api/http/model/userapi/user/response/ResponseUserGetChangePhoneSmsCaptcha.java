/*
 * Response body that carries a single url string for a change-phone SMS captcha.
 */
package cn.aldevia.api.http.model.userapi.user.response;

public class ResponseUserGetChangePhoneSmsCaptcha {

    public String url;
}
