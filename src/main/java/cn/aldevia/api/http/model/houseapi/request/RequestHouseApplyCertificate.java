/*
 * Request body for a house certificate application, with Gson mapping fields to keys such as
 * house_certificates, house_certificate_file_ids and verifycode. The one-argument constructor sets
 * only the house id and leaves every other field null for the caller to fill. The six-argument
 * constructor fills the certificate lists, type, id and name.
 */
package cn.aldevia.api.http.model.houseapi.request;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class RequestHouseApplyCertificate {

    @SerializedName("house_id") public String houseId;

    @SerializedName("house_certificates") public List<String> certificates;

    @SerializedName("house_certificate_file_ids") public List<String> certificateFileIds;

    public String name;

    public String phone;

    @SerializedName("verifycode") public String verifyCode;

    public Integer role;

    public Integer type;

    @SerializedName("certificate_type") public Integer certificateType;

    @SerializedName("certificate_id") public String certificateId;

    @SerializedName("uniform_auth")public Boolean uniformAuth;

    public RequestHouseApplyCertificate(String houseId) {
        this.houseId = houseId;
    }

    public RequestHouseApplyCertificate(String houseId, List<String> certificates, List<String> certificateFileIds, int certificateType, String certificateId, String name) {
        this.houseId = houseId;
        this.certificates = certificates;
        this.certificateFileIds = certificateFileIds;
        this.certificateType = certificateType;
        this.certificateId = certificateId;
        this.name = name;
        // Only this constructor sets uniformAuth; after the one-argument constructor it stays
        // null, so Gson by default leaves uniform_auth out.
        this.uniformAuth = true;
    }

}
