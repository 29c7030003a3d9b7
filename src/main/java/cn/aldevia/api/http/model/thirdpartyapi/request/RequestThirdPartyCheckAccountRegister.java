/*
 * Same keys as RequestThirdPartyAuth; only the type differs, and it adds nothing.
 */
package cn.aldevia.api.http.model.thirdpartyapi.request;

public class RequestThirdPartyCheckAccountRegister extends RequestThirdPartyAuth {
}
