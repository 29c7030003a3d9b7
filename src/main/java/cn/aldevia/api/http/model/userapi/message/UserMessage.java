/*
 * Holds one message with its recipients listed in to; Gson maps the snake_case keys through
 * SerializedName, and primitive fields such as isPush, notifyType and index read false or 0 when
 * absent.
 */
package cn.aldevia.api.http.model.userapi.message;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class UserMessage {
    public String id;
    public String from;
    public List<String> to;
    public int type;
    public String content;
    @SerializedName("create_date")
    public String createDate;
    @SerializedName("is_read")
    public boolean isRead;
    @SerializedName("is_push")
    public boolean isPush;

    @SerializedName("notify_type")
    public int notifyType;

    @SerializedName("alert_name")
    public String alertName;
    @SerializedName("alert_value")
    public String alertValue;

    @SerializedName("index")
    public int index;
}
