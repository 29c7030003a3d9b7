/*
 * Body marking alarms read: the user, alert ids written as alerts_id, and a set_total int.
 */
package cn.aldevia.api.http.model.bandapi.request;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class RequestBandSetBandAlarmRead {

    @SerializedName("user_id")
    public String userId;
    @SerializedName("alerts_id")
    public List<String> alertsIds;
    @SerializedName("set_total")
    public int setTotal;

}
