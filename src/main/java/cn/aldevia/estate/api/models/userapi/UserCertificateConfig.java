/*
 * Gson model holding the ids of a user's certificate images, either as a front and back pair or as
 * a list of file ids. The JSON keys come from the SerializedName annotations, so the Java field
 * names can change without changing the wire format.
 */
package cn.aldevia.estate.api.models.userapi;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class UserCertificateConfig {
    /** 用户证件照、或者营业执照-正面照片 */
    @SerializedName("id_card_front_id")
    public String certificateIdFront;

    /** 用户证件照、或者营业执照-反面照片 */
    @SerializedName("id_card_back_id")
    public String certificateIdBack;

    /**
     * This is the alternative to the front and back pair, and only the list constructor fills it.
     */
    @SerializedName("certificate_file_ids")
    public List<String> certificateFileIds;


    public UserCertificateConfig() {
    }

    /**
     * Sets only the front and back ids and leaves certificateFileIds null.
     */
    public UserCertificateConfig(@NonNull String certificateIdFront, @NonNull String certificateIdBack) {
        this.certificateIdFront = certificateIdFront;
        this.certificateIdBack = certificateIdBack;
    }

    /**
     * Sets only the list and leaves both single ids null.
     */
    public UserCertificateConfig(@NonNull List<String> certificateFileIds) {
        this.certificateFileIds = certificateFileIds;
    }
}
