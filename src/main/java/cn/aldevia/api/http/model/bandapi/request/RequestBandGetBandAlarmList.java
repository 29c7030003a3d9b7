/*
 * Alarm list query paged by limit and offset; the type field is written as is_read.
 */
package cn.aldevia.api.http.model.bandapi.request;

import com.google.gson.annotations.SerializedName;

public class RequestBandGetBandAlarmList {
    @SerializedName("user_id")
    public String userId;
    @SerializedName("is_read")
    public int type;
    public int limit;
    public int offset;
}
