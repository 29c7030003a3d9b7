/*
 * Gson model of one information item; each annotated field is filled from the JSON key named in
 * its annotation, so renaming a Java field leaves the wire format unchanged, while creator has no
 * annotation and maps by its field name.
 */
package cn.aldevia.api.http.model.informationapi;

import com.google.gson.annotations.SerializedName;

public class Information {

    @SerializedName("is_read")
    public boolean isRead;
    @SerializedName("content_source")
    public int contentSource;
    @SerializedName("page_view")
    public int readCount;
    @SerializedName("title")
    public String messageTitle;
    @SerializedName("summary")
    public String messageIntro;
    @SerializedName("content")
    public String messageContent;
    @SerializedName("release_time")
    public String time;
    @SerializedName("main_picture")
    public String messageImg;
    @SerializedName("information_id")
    public String messageId;
    /**
     * Boxed Integer, so an absent key leaves null rather than 0.
     */
    @SerializedName("project_range")
    public Integer projectRange;
    public String creator;
}
