/*
 * Adds no fields and reuses the parent constructor, so email or phone is chosen the same way.
 */
package cn.aldevia.api.http.model.userapi.auth.request;

public class RequestUserAuthTempPassword extends RequestUserAuth {

    public RequestUserAuthTempPassword(String corpId, String emailOrPhone, String password, boolean isEmail) {
        super(corpId, emailOrPhone, password, isEmail);
    }
}
