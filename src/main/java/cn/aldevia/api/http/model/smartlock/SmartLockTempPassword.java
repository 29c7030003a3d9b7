/*
 * Gson model of one stored temporary password. It carries the same device_id, name, begin_time,
 * end_time and pwd_type keys as RequestSmartLockAddTempPassword, plus the id, password text and
 * audit fields.
 */
package cn.aldevia.api.http.model.smartlock;

import com.google.gson.annotations.SerializedName;

public class SmartLockTempPassword {
    public String id;
    /**
     * Here ext_id names the password's external id, not a user id as in the other smart-lock
     * models.
     */
    @SerializedName("ext_id")
    public String extPasswordId;
    @SerializedName("corp_id")
    public String corpId;
    @SerializedName("device_id")
    public int deviceId;
    public String name;
    public String password;
    /**
     * Uses the same long type as the request's beginTime and endTime, so values round-trip without
     * conversion.
     */
    @SerializedName("begin_time")
    public long beginTime;
    @SerializedName("end_time")
    public long endTime;
    @SerializedName("pwd_type")
    public String passwordType;
    @SerializedName("create_by")
    public String createBy;
    @SerializedName("create_time")
    public long createTime;
    @SerializedName("update_by")
    public String updateBy;
    /**
     * A millisecond time, a long like createTime.
     */
    @SerializedName("update_time")
    public long updateTime;
}
