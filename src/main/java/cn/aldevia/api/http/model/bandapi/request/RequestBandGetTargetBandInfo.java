/*
 * Body for fetching one band's info, keyed by user id and bracelet IMEI.
 */
package cn.aldevia.api.http.model.bandapi.request;

import com.google.gson.annotations.SerializedName;

public class RequestBandGetTargetBandInfo {

    @SerializedName("user_id")
    public String userId;

    @SerializedName("bracelet_imei")
    public String braceletImei;

    /**
     * Fills both keys as given; null arguments are stored unchanged.
     */
    public RequestBandGetTargetBandInfo(String userId, String braceletImei) {
        this.userId = userId;
        this.braceletImei = braceletImei;
    }
}
