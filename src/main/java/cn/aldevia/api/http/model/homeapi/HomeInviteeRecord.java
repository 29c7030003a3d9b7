/*
 * Invite record that adds a role, an expiry time and an authority string to the HomeInviterRecord
 * fields.
 */
package cn.aldevia.api.http.model.homeapi;

import com.google.gson.annotations.SerializedName;

public class HomeInviteeRecord extends HomeInviterRecord {
    public int role;
    @SerializedName(value = "expire_time")
    public String expireTime;
    public String authority;
}
