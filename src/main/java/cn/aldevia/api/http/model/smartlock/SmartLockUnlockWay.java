/*
 * One unlock-way entry sent inside the entrys list of RequestSmartLockAddUnloadWay. It gives the
 * user's ext_id, the lock type and the device.
 */
package cn.aldevia.api.http.model.smartlock;

import com.google.gson.annotations.SerializedName;

public class SmartLockUnlockWay {
    @SerializedName("ext_id")
    public String extUserId;
    @SerializedName("lock_type")
    public String lockType;
    @SerializedName("device_id")
    public int deviceId;
}
