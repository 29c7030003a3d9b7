/*
 * Adds no fields; it sends exactly the keys of RequestThirdPartyAuth.
 */
package cn.aldevia.api.http.model.thirdpartyapi.request;

public class RequestThirdPartyCheckHasBound extends RequestThirdPartyAuth {
}
