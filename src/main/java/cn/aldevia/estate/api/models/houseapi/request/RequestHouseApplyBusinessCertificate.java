/*
 * Request body for applying for a business certificate on a house; Gson writes each field under
 * its serialized key, and the constructor fills only the three required ones.
 */
package cn.aldevia.estate.api.models.houseapi.request;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;

public class RequestHouseApplyBusinessCertificate {
    public RequestHouseApplyBusinessCertificate(@NonNull String houseId, @NonNull String name, @NonNull Integer role) {
        this.houseId = houseId;
        this.name = name;
        this.role = role;
    }

    /**
     * 执照编码
     */
    @SerializedName("certificate_id")
    public String certificateId;

    /**
     * 证书类型
     */
    @SerializedName("certificate_type")
    public Integer certificateType;

    /**
     * Sent as house_id and set by the constructor, while certificateId and certificateType stay
     * null unless they are assigned afterwards.
     */
    @SerializedName("house_id")
    public String houseId;

    /**
     * 执照名称
     */
    public String name;

    /**
     * 用户角色
     */
    public Integer role;
}
