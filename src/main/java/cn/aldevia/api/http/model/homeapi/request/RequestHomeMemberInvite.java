/*
 * Member invitation body. The constructor sets role and mode, and account, expire_time and
 * authority are filled in afterwards.
 */
package cn.aldevia.api.http.model.homeapi.request;

import com.google.gson.annotations.SerializedName;

public class RequestHomeMemberInvite {
    public RequestHomeMemberInvite(int role, int mode) {
        this.role = role;
        this.mode = mode;
    }

    public int role;
    public int mode;
    public String account;
    @SerializedName("expire_time")
    public String expireTime;
    public String authority;
}
