/*
 * Holds one verifycode string, bound by Gson from the identically named JSON key.
 */
package cn.aldevia.api.http.model.userapi.auth.response;

public class ResponseUserVerifyPhoneVerifyCode {
    public String verifycode;
}
