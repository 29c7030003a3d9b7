/*
 * Adds flag_auth to a BaseStatusResponse carrying Boolean; because the field is primitive, a
 * missing key reads 0.
 */
package cn.aldevia.api.http.model.userapi.certification.response;

import cn.aldevia.api.http.model.BaseStatusResponse;

import com.google.gson.annotations.SerializedName;

public class ResponseUserAutoIdentifyCertificateApplication4SmartAccess extends BaseStatusResponse<Boolean> {
    @SerializedName("flag_auth")
    public int flagAuth;
}
