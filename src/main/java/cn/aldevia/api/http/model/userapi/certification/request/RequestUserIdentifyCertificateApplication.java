/*
 * Carries the same JSON keys as the automatic application request; config nests the file ids, and
 * an unset certificateType serializes as 0.
 */
package cn.aldevia.api.http.model.userapi.certification.request;

import cn.aldevia.api.http.model.userapi.certification.UserCertificateConfig;

import com.google.gson.annotations.SerializedName;

public class RequestUserIdentifyCertificateApplication {
    @SerializedName("user_name")
    public String userName;
    public String phone;
    @SerializedName("certificate_id")
    public String certificateId;
    @SerializedName("certificate_type")
    public int certificateType;
    public UserCertificateConfig config;

}
