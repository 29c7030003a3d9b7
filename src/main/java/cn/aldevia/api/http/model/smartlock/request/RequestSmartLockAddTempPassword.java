/*
 * Request body for creating a temporary password. The response's payload is a plain string, and
 * this body carries no password field of its own.
 */
package cn.aldevia.api.http.model.smartlock.request;

import com.google.gson.annotations.SerializedName;

public class RequestSmartLockAddTempPassword {
    @SerializedName("device_id")
    public int deviceId;
    public String name;
    @SerializedName("begin_time")
    public long beginTime;
    @SerializedName("end_time")
    public long endTime;
    @SerializedName("pwd_type")
    public String passwordType;
}
