/*
 * Request body for applying for house certification. The short constructor sets only the house id.
 * The full constructor fills the uploaded certificate paths and file ids, the certificate type and
 * number, and the holder name, and it marks the request as uniform_auth. Role, phone, type and
 * verifyCode are left for the caller to assign.
 */
package cn.aldevia.estate.api.models.houseapi.request;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class RequestHouseApplyCertificate {

    /**
     * Every field except houseId stays null here, including uniformAuth.
     */
    public RequestHouseApplyCertificate(String houseId) {
        this.houseId = houseId;
    }

    public RequestHouseApplyCertificate(@NonNull String houseId,
                                        @NonNull List<String> paths,
                                        @NonNull List<String> certificateFileIds,
                                        int certificateType,
                                        @NonNull String certificateId,
                                        @NonNull String name) {
        this.houseId = houseId;
        this.certificates = paths;
        this.certificateFileIds = certificateFileIds;
        this.certificateType = certificateType;
        this.certificateId = certificateId;
        this.name = name;
        // Always true when the request is built through this constructor, unlike the short
        // constructor.
        this.uniformAuth = true;
    }

    @SerializedName("house_id")
    public String houseId;

    @SerializedName("house_certificates")
    public List<String> certificates;

    @SerializedName("house_certificate_file_ids")
    public List<String> certificateFileIds;

    /**
     * 用户角色
     */
    public Integer role;

    @SerializedName("verifycode")
    public String verifyCode;

    public String name;
    public String phone;

    /**
     * 用户身份， 1: 业主，2：家人，3：租客
     */
    public Integer type;

    /**
     * 证书类型，0: 其它，1：身份证，2：护照，3: 户口副本，4：不动产证，5：编码，6：房产证
     */
    @SerializedName("certificate_type")
    public Integer certificateType;

    @SerializedName("certificate_id")
    public String certificateId;

    @SerializedName("uniform_auth")
    public Boolean uniformAuth;
}
