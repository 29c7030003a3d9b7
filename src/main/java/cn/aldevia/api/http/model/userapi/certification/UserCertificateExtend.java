/*
 * Holds a single data_type string, which Gson maps onto dataType.
 */
package cn.aldevia.api.http.model.userapi.certification;

import com.google.gson.annotations.SerializedName;

public class UserCertificateExtend {
    @SerializedName("data_type")
    public String dataType;
}
