/*
 * Carries the device ID, written under device_id, and sends 0 when it is unset.
 */
package cn.aldevia.api.http.model.deviceapi.request;

import com.google.gson.annotations.SerializedName;

public class RequestDeviceUnsubscribe {

    @SerializedName("device_id")
    public int deviceId;
}
