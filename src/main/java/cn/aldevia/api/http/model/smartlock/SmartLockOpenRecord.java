/*
 * Gson model of one lock-open record. Each snake_case JSON key maps to a camelCase field through
 * @SerializedName, and ext_id lands in extUserId. Timestamps come in two forms: the create and
 * update times are numbers, while the open time is text.
 */
package cn.aldevia.api.http.model.smartlock;

import com.google.gson.annotations.SerializedName;

public class SmartLockOpenRecord {
    public String id;
    @SerializedName("ext_id")
    public String extUserId;
    @SerializedName("corp_id")
    public String corpId;
    /**
     * Parsed as an int, so a missing device_id key leaves the default 0.
     */
    @SerializedName("device_id")
    public int deviceId;
    @SerializedName("lock_type")
    public String lockType;
    @SerializedName("create_by")
    public String createBy;
    @SerializedName("create_time")
    public long createTime;
    @SerializedName("update_by")
    public String updateBy;
    @SerializedName("update_time")
    public long updateTime;
    @SerializedName("user_name")
    public String userName;
    /**
     * Kept as a string, unlike the numeric createTime and updateTime above.
     */
    @SerializedName("open_time")
    public String openTime;
    /**
     * Typed as Object, so Gson fills it with whatever JSON shape arrives, for example a String, a
     * Double for numbers, or a map for objects. Callers must check its runtime type.
     */
    @SerializedName("door_lock_status_value")
    public Object doorLockStatusValue;
    @SerializedName("door_lock_status_code")
    public String doorLockStatusCode;
}
