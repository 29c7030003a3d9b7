/*
 * Gson binds the single email string from a registration response.
 */
package cn.aldevia.api.http.model.userapi.auth.response;

public class ResponseUserEmailRegister {
    public String email;
}
