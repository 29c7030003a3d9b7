/*
 * Home event message in which every field is bound to an explicit key, with the JSON key read
 * mapped to isRead. The status field is a boxed Integer, so a missing or null status stays null
 * rather than 0 and must be checked before unboxing. Absent primitive fields default to 0 or
 * false. createTime is kept as the raw timestamp string.
 */
package cn.aldevia.api.http.model.homeapi;

import com.google.gson.annotations.SerializedName;

public class HomeEventMessage {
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
     * 是否已读
     */
    @SerializedName("read")
    public boolean isRead;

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
     * 消息类型
     */
    @SerializedName("type")
    public int type;

    /**
     * 关联id,如:若type为设备，则为设备id
     */
    @SerializedName("associate_id")
    public String associateId;

    /**
     * 状态,见HomeContract
     *
     * @see {@link HomeContract.IHomeEventMessageType}
     */
    @SerializedName("status")
    public Integer status;

    /**
     * 创建时间,格式“2019-04-08T15:35:25+08:00”
     */
    @SerializedName("create_time")
    public String createTime;
}
