/*
 * Holds one url string, bound by Gson from the JSON url key.
 */
package cn.aldevia.api.http.model.userapi.auth.response;

public class ResponseUserGetPasswordFoundBackCaptcha {
    public String url;

}
