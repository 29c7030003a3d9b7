/*
 * The RequestThirdPartyAuth body plus an email string, sent under the key email.
 */
package cn.aldevia.api.http.model.thirdpartyapi.request;

public class RequestThirdPartyCheckEmailRegister extends RequestThirdPartyAuth {
    public String email;
}
