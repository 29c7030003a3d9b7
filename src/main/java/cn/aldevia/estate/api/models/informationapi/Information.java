/*
 * Data model of one information item from the server. Gson maps keys such as information_id,
 * title, summary and release_time onto the message-prefixed fields.
 */
package cn.aldevia.estate.api.models.informationapi;

import com.google.gson.annotations.SerializedName;

public class Information {

    /**
     * These primitive fields keep 0 and false when their key is absent from the JSON, so absent
     * and unread look the same.
     */
    @SerializedName("content_source")
    public int contentSource;

    @SerializedName("is_read")
    public boolean isRead;

    /**
     * 消息id
     */
    @SerializedName("information_id")
    public String messageId;

    /**
     * 消息标题
     */
    @SerializedName("title")
    public String messageTitle;

    /**
     * 消息主图链接
     */
    @SerializedName("main_picture")
    public String messageImg;

    /*
         作者
        */
    public String creator;

    /**
     * 消息摘要
     */
    @SerializedName("summary")
    public String messageIntro;

    /**
     * 信息内容的富文本
     */
    @SerializedName(value = "content")
    public String messageContent;

    /**
     * 发布时间
     */
    @SerializedName("release_time")
    public String time;

    /**
     * 项目组别 -1:内部项目 1:测试项目 2:正式项目
     */
    @SerializedName("project_range")
    public Integer projectRange;

}
