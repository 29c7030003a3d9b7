/*
 * Gson request body with a role set by the constructor and an expire_time string set afterwards.
 */
package cn.aldevia.api.http.model.homeapi.request;

import com.google.gson.annotations.SerializedName;

public class RequestHomeModifyMember {
    public int role;
    @SerializedName("expire_time")
    public String expireTime;

    public RequestHomeModifyMember(int role) {
        this.role = role;
    }
}
