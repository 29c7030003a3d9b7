/*
 * One notified member with group id and name and member id, name and number, all strings under
 * snake_case keys.
 */
package cn.aldevia.api.http.model.sceneapi;

import com.google.gson.annotations.SerializedName;

public class SceneActionVideoNoticeMember {
    @SerializedName("group_id")
    public String groupId;

    @SerializedName("group_name")
    public String groupName;

    @SerializedName("member_id")
    public String memberId;

    @SerializedName("member_name")
    public String memberName;

    @SerializedName("member_number")
    public String memberNumber;
}
