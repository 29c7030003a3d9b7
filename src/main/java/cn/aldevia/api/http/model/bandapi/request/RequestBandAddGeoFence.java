/*
 * Geo-fence creation body; bandImei goes out as the bracelet_imei array, so one request names
 * several bands, along with flag, type and fence data.
 */
package cn.aldevia.api.http.model.bandapi.request;

import cn.aldevia.api.http.model.bandapi.GeoFenceData;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class RequestBandAddGeoFence {

    @SerializedName("user_id")
    public String userId;
    @SerializedName("bracelet_imei")
    public List<String> bandImei;
    public Integer flag;
    public Integer type;
    public GeoFenceData data;
}
