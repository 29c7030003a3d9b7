/*
 * Holds one url string, bound by Gson from the JSON key url.
 */
package cn.aldevia.api.http.model.userapi.auth.response;

public class ResponseUserRegisterCaptcha {
    public String url;

}
