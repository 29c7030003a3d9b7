/*
 * Geo-fence removal body naming the user, the bands as a bracelet_imei array, and a flag.
 */
package cn.aldevia.api.http.model.bandapi.request;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class RequestBandRemoveGeoFence {

    @SerializedName("user_id")
    public String userId;
    @SerializedName("bracelet_imei")
    public List<String> bandImei;
    public Integer flag;
}
