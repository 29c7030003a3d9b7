/*
 * Base invite record with inviter and invitee ids, a status, the invitee account, times, and the
 * home's name and id.
 */
package cn.aldevia.api.http.model.homeapi;

import com.google.gson.annotations.SerializedName;

public class HomeInviterRecord {
    public int inviter;
    public int invitee;
    public int status;
    /**
     * Gson fills this field from the key _id, or from invite_id when that key is sent; if both
     * keys appear, the later value in the JSON wins.
     */
    @SerializedName(alternate = {"invite_id"}, value = "_id")
    public String id;
    @SerializedName(value = "invitee_account")
    public String inviteeAccount;
    @SerializedName(value = "create_time")
    public String createTime;

    /**
     * 结束时间
     */
    @SerializedName(value = "end_time")
    public String endTime;

    @SerializedName(value = "home_name")
    public String homeName;

    @SerializedName(value = "home_id")
    public String homeId;
}
