/*
 * Holds the one email string Gson reads from this registration response.
 */
package cn.aldevia.api.http.model.userapi.auth.response;

public class ResponseUserEmailVerifyCodeRegister {
    public String email;
}
