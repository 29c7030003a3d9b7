/*
 * Gson model of one unlock-way entry record, returned by both the query and enter-result
 * responses. RequestSmartLockGetUnlockWay filters these records by device_id, ext_id and
 * entry_status.
 */
package cn.aldevia.api.http.model.smartlock;

import com.google.gson.annotations.SerializedName;

/**
 * 开门方式记录
 */

public class SmartLockUnlockWayRecord {
    public String id;
    @SerializedName("ext_id")
    public String extUserId;
    @SerializedName("corp_id")
    public String corpId;
    @SerializedName("lock_type")
    public String lockType;
    /**
     * Typed as String here, unlike the int deviceId elsewhere. Gson still reads a numeric JSON
     * value into it as text.
     */
    @SerializedName("device_id")
    public String deviceId;
    /**
     * 开门方式输入状态，如 INPUTED
     */
    @SerializedName("entry_status")
    public String entryStatus;
    public String code;
    @SerializedName("create_by")
    public String createBy;
    /** 字符串格式的时间 */
    @SerializedName("create_time")
    public String createTime;
    @SerializedName("update_by")
    public String updateBy;
    /**
     * Parsed as an int, so a non-numeric string or a number beyond int range makes Gson throw
     * while parsing the record.
     */
    @SerializedName("update_time")
    public int updateTime;
}
