/*
 * Response holding one phone string, which is null when the key is absent.
 */
package cn.aldevia.api.http.model.thirdpartyapi.response;

public class ResponseThirdPartySyncPhone {
    public String phone;
}
