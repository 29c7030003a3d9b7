/*
 * Reply to an authorization request with the code's id, content and expiry, plus the server UTC
 * time read from utc_server_time.
 */
package cn.aldevia.api.http.model.userapi.qrcode.response;

import com.google.gson.annotations.SerializedName;

public class ResponseUserQrCodeApplyAuthorized {
    public String id;
    public String content;
    public int expire;
    @SerializedName("utc_server_time")
    public String utServerTime;
}
