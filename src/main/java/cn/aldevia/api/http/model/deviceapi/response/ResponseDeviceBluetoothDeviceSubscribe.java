/*
 * Carries the device id, read from the "device_id" key, after a Bluetooth device subscription.
 */
package cn.aldevia.api.http.model.deviceapi.response;

import com.google.gson.annotations.SerializedName;

public class ResponseDeviceBluetoothDeviceSubscribe {

    @SerializedName("device_id")
    public String deviceId;
}
