/*
 * Band alarm record with its alert id, info text, read flag, name, project, time and user.
 */
package cn.aldevia.api.http.model.bandapi;

import com.google.gson.annotations.SerializedName;

public class BandAlarmData {
    @SerializedName("alerts_id")
    public String alertsId;
    public String info;
    /**
     * The read state comes as an int, not a boolean.
     */
    @SerializedName("is_read")
    public int isRead;
    public String name;
    @SerializedName("project_id")
    public String projectId;
    public String time;
    @SerializedName("user_id")
    public String userId;
    /**
     * Starts false; carries no SerializedName, so Gson only sets it from a key named isExpand.
     */
    public boolean isExpand = false;
}
