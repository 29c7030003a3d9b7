/*
 * Community activity record carried by the activity responses; Gson maps each snake_case JSON key
 * onto a field, and times such as create, end and sign-up times stay plain strings.
 */
package cn.aldevia.api.http.model.activities;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CommunityActivity {

    @SerializedName("_id")
    public String id;
    @SerializedName("address")
    public String address;
    /**
     * The JSON key browse_number lands in viewNumber.
     */
    @SerializedName("browse_number")
    public int viewNumber;
    @SerializedName("content")
    public String content;
    @SerializedName("corp_id")
    public String corpId;
    @SerializedName("create_by")
    public String createBy;
    @SerializedName("create_time")
    public String createTime;
    /**
     * The JSON key delete lands in this int field named deleted.
     */
    @SerializedName("delete")
    public int deleted;
    @SerializedName("end_time")
    public String endTime;
    /**
     * The JSON key head lands in header.
     */
    @SerializedName("head")
    public String header;
    /**
     * Image URL list; Gson leaves it null when the key is absent.
     */
    @SerializedName("img_url")
    public List<String> imgUrl;
    @SerializedName("limit_number")
    public int limitNumber;
    /**
     * The JSON key guidelines lands in notes.
     */
    @SerializedName("guidelines")
    public String notes;
    @SerializedName("publish_type")
    public int publishType;
    @SerializedName("signing_up_time")
    public String signingUpTime;
    @SerializedName("state")
    public int state;
    @SerializedName("telephone")
    public String telephone;
    @SerializedName("title")
    public String title;
    @SerializedName("update_by")
    public String updateBy;
    @SerializedName("update_time")
    public String updateTime;
    @SerializedName("project_id")
    public String projectId;
    @SerializedName("reg_number")
    public int regNumber;

}
