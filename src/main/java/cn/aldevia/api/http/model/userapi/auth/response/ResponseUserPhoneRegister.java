/*
 * Holds the single phone string Gson reads from the response body.
 */
package cn.aldevia.api.http.model.userapi.auth.response;

public class ResponseUserPhoneRegister {
    public String phone;
}
