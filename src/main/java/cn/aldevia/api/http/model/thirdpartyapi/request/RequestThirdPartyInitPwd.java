/*
 * Body holding only a password, which the sole constructor sets.
 */
package cn.aldevia.api.http.model.thirdpartyapi.request;

public class RequestThirdPartyInitPwd {
    public String password;
    public RequestThirdPartyInitPwd(String password) {
        this.password = password;
    }
}
