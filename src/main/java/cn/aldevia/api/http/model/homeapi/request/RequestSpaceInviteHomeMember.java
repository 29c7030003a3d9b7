/*
 * Adds authority and a nullable house_role to the inherited invitation fields; with only the
 * implicit constructor, role and mode start at 0.
 */
package cn.aldevia.api.http.model.homeapi.request;

import com.google.gson.annotations.SerializedName;

public class RequestSpaceInviteHomeMember extends RequestHomeMemberInviteWithDeviceAuthority {
    public String authority;
    @SerializedName("house_role")
    public Integer houseRole;
}
