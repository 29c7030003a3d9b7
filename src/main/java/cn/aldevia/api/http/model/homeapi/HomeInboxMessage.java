/*
 * Home inbox message in which every field is bound to an explicit key. Unlike HomeEventMessage, it
 * has no read flag, status or associate id, but it records the creator id and the creator type as
 * ints, which read as 0 when absent. createTime stays an unparsed string.
 */
package cn.aldevia.api.http.model.homeapi;

import com.google.gson.annotations.SerializedName;

public class HomeInboxMessage {
    /**
     * 消息id
     */
    @SerializedName("id")
    public String id;

    /**
     * 家庭id
     */
    @SerializedName("home_id")
    public String homeId;

    /**
     * 消息标题
     */
    @SerializedName("title")
    public String title;

    /**
     * 消息内容
     */
    @SerializedName("content")
    public String content;

    /**
     * 创建人id
     */
    @SerializedName("creator")
    public int creator;

    /**
     * 创建人类型
     * 1-user,2-system
     */
    @SerializedName("creator_type")
    public int creatorType;

    /**
     * 消息类型
     */
    @SerializedName("type")
    public int type;

    /**
     * 创建时间
     * 格式 RFC 3339
     */
    @SerializedName("create_time")
    public String createTime;
}
