/*
 * A person record in a project: its ids, name, validity flag and timestamps, with snake_case keys
 * mapped through @SerializedName.
 */
package cn.aldevia.api.http.model.platformapi;

import com.google.gson.annotations.SerializedName;

public class Person {

    @SerializedName("corp_id")
    public String corpId;
    @SerializedName("create_time")
    public String createTime;
    @SerializedName("external_id")
    public String externalId;
    public String id;
    public String name;
    @SerializedName("project_id")
    public String projectId;
    @SerializedName("update_time")
    public String updateTime;
    /**
     * userId is an int, unlike the string ids, so a missing key reads as 0 and valid as false.
     */
    @SerializedName("user_id")
    public int userId;
    public boolean valid;
}
