/*
 * Request body that Gson serializes for a certificate application; certificateType is a primitive
 * int, so it is always sent, as 0 when unset.
 */
package cn.aldevia.api.http.model.userapi.certification.request;

import cn.aldevia.api.http.model.userapi.certification.UserCertificateConfig;

import com.google.gson.annotations.SerializedName;

public class RequestUserAutoIdentifyCertificateApplication {
    @SerializedName("user_name")
    public String userName;
    public String phone;
    @SerializedName("certificate_id")
    public String certificateId;
    @SerializedName("certificate_type")
    public int certificateType;
    public UserCertificateConfig config;

}
