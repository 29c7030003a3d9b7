/*
 * Shares UserMessage's core fields without the push, alert and index keys; to lists recipients as
 * strings, and absent primitives read 0 or false.
 */
package cn.aldevia.api.http.model.userapi.message;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class UserP2PMessage {
    public String id;
    public String from;
    public List<String> to;
    public int type;
    public String content;
    @SerializedName("create_date")
    public String createDate;
    @SerializedName("is_read")
    public boolean isRead;

    @SerializedName("notify_type")
    public int notifyType;
}
