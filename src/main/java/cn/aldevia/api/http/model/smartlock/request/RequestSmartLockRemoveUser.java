/*
 * Request body that removes a user from a device.
 */
package cn.aldevia.api.http.model.smartlock.request;

import cn.aldevia.api.http.model.smartlock.SmartLockUserDeviceHolder;

public class RequestSmartLockRemoveUser extends SmartLockUserDeviceHolder {
    /**
     * Leaves the inherited name null, which Gson omits from the JSON by default.
     */
    public RequestSmartLockRemoveUser(String extUserId, int deviceId) {
        this.extUserId = extUserId;
        this.deviceId = deviceId;
    }
}
