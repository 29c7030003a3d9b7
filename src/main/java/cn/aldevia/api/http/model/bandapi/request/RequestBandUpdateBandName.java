/*
 * Rename body: the new name for the band given by bracelet_imei, for the given user.
 */
package cn.aldevia.api.http.model.bandapi.request;

import com.google.gson.annotations.SerializedName;

public class RequestBandUpdateBandName {
    @SerializedName("user_id")
    public String userId;
    public String name;
    @SerializedName("bracelet_imei")
    public String bandImei;
}
