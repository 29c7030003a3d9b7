/*
 * A message record whose broadcast field nests a UserBroadcast; create_date, is_read and
 * notify_type are snake_case keys remapped by Gson.
 */
package cn.aldevia.api.http.model.userapi.message;

import com.google.gson.annotations.SerializedName;

public class UserBroadcastMessage {
    public String id;
    public String from;
    public int type;
    public String content;
    @SerializedName("create_date")
    public String createDate;
    @SerializedName("is_read")
    public boolean isRead;

    @SerializedName("notify_type")
    public int notifyType;

    public UserBroadcast broadcast;
}
