/*
 * Request body carrying an id and a secret, serialized under their field names.
 */
package cn.aldevia.api.http.model.platformapi.request;

public class RequestPlatformExchangeAuth {
    public String id;
    public String secret;
}
