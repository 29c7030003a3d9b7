/*
 * Geo-fence switch body with the user, a bracelet_imei list and a nullable Integer flag.
 */
package cn.aldevia.api.http.model.bandapi.request;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class RequestBandSwitchGeoFence {
    @SerializedName("user_id")
    public String userId;
    @SerializedName("bracelet_imei")
    public List<String> bandImei;
    public Integer flag;
}
