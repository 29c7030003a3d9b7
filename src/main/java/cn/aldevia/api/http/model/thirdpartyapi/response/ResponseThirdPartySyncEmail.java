/*
 * Response holding one email string, which is null when the key is absent.
 */
package cn.aldevia.api.http.model.thirdpartyapi.response;

public class ResponseThirdPartySyncEmail {
    public String email;
}
