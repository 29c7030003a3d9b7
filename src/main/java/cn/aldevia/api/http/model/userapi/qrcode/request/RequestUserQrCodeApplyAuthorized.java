/*
 * Body requesting QR code authorization: app credentials, expiry, a free-form extend_data map and
 * a client id, with snake_case keys where annotated.
 */
package cn.aldevia.api.http.model.userapi.qrcode.request;

import com.google.gson.annotations.SerializedName;

import java.util.Map;

public class RequestUserQrCodeApplyAuthorized {

    @SerializedName("app_id")
    public String appId;
    public String secret;
    public int expire;
    @SerializedName("extend_data")
    public Map<String, Object> extendData;
    @SerializedName("client_id")
    public String clientId;

    /**
     * Sets only the credentials, so expire stays 0 and extendData and clientId stay null until
     * assigned.
     */
    public RequestUserQrCodeApplyAuthorized(String appId, String secret) {
        this.appId = appId;
        this.secret = secret;
    }
}
