/*
 * Gson model of one user registered on a lock device. Its create and update times are strings,
 * unlike the numeric times in SmartLockOpenRecord.
 */
package cn.aldevia.api.http.model.smartlock;

import com.google.gson.annotations.SerializedName;

public class SmartLockUser {
    public String id;
    @SerializedName("ext_id")
    public String extUserId;
    @SerializedName("corp_id")
    public String corpId;
    @SerializedName("device_id")
    public int deviceId;
    /**
     * The JSON key is name, mapped to the field userName.
     */
    @SerializedName("name")
    public String userName;
    @SerializedName("create_by")
    public String createBy;
    /** 字符串格式的时间 */
    @SerializedName("create_time")
    public String createTime;
    @SerializedName("update_by")
    public String updateBy;
    @SerializedName("update_time")
    public String updateTime;
}
