/*
 * Request body that saves a user on a device under a display name.
 */
package cn.aldevia.api.http.model.smartlock.request;

import cn.aldevia.api.http.model.smartlock.SmartLockUserDeviceHolder;

public class RequestSmartLockSaveUser extends SmartLockUserDeviceHolder {
    /**
     * The userName argument is stored in the inherited name field and is serialized under the key
     * name.
     */
    public RequestSmartLockSaveUser(String extUserId, int deviceId, String userName) {
        this.extUserId = extUserId;
        this.deviceId = deviceId;
        this.name = userName;
    }
}
