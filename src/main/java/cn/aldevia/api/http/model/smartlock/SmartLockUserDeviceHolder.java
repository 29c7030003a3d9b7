/*
 * Shared body of ext_id, device_id and name that the save-user and remove-user requests extend and
 * fill in their constructors.
 */
package cn.aldevia.api.http.model.smartlock;

import com.google.gson.annotations.SerializedName;

public class SmartLockUserDeviceHolder {
    @SerializedName("ext_id")
    public String extUserId;
    @SerializedName("device_id")
    public int deviceId;
    public String name;
}
