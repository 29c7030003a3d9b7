/*
 * Request body that adds a named band for a user and project; bandImei is written as
 * bracelet_imei.
 */
package cn.aldevia.api.http.model.bandapi.request;

import com.google.gson.annotations.SerializedName;

public class RequestBandAddBand {
    @SerializedName("user_id")
    public String userId;
    @SerializedName("project_id")
    public String projectId;
    public String name;
    @SerializedName("bracelet_imei")
    public String bandImei;
}
