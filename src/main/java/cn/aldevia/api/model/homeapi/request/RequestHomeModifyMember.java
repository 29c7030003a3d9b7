/*
 * Request body with a numeric role and an expiry time string, serialized as role and expire_time;
 * both are required constructor arguments.
 */
package cn.aldevia.api.model.homeapi.request;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;

public class RequestHomeModifyMember {

    public int role;

    @SerializedName("expire_time")
    public String expireTime;

    public RequestHomeModifyMember(int role, @NonNull String expireTime) {
        this.role = role;
        this.expireTime = expireTime;
    }

}
