/*
 * Holds the file ids attached to a certificate: the ID card front and back ids, plus a list of any
 * further files.
 */
package cn.aldevia.api.http.model.userapi.certification;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class UserCertificateConfig {
    @SerializedName("id_card_front_id")
    public String certificateIdFront;
    @SerializedName("id_card_back_id")
    public String certificateIdBack;
    @SerializedName("certificate_file_ids")
    public List<String> certificateFileIds;//除了 身份证正反面之外
    public UserCertificateConfig() {

    }
    /**
     * Sets only the ID card pair; certificateFileIds stays null, so Gson by default omits it when
     * serializing.
     */
    public UserCertificateConfig(String certificateIdFront, String certificateIdBack) {
        this.certificateIdFront = certificateIdFront;
        this.certificateIdBack = certificateIdBack;
    }

    public UserCertificateConfig(List<String> certificateFileIds) {
        this.certificateFileIds = certificateFileIds;
    }
}
