/*
 * Request body for a business certificate application, with Gson mapping fields to snake_case
 * keys. The constructor fills the house, name and role; certificate type and id stay null until
 * set.
 */
package cn.aldevia.api.http.model.houseapi.request;

import com.google.gson.annotations.SerializedName;

public class RequestHouseApplyBusinessCertificate {

    @SerializedName("house_id") public String houseId;
    public String name;
    public Integer role;
    @SerializedName("certificate_type") public Integer certificateType;
    @SerializedName("certificate_id") public String certificateId;

    public RequestHouseApplyBusinessCertificate(String houseId, String name, Integer role) {
        this.houseId = houseId;
        this.name = name;
        this.role = role;
    }
}
