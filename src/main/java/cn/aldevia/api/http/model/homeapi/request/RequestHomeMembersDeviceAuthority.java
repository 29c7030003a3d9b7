/*
 * Gson request body for one user's device authorities: two Boolean all-device flags, which Gson
 * omits when null by default, and a device_list of DeviceAuthority entries.
 */
package cn.aldevia.api.http.model.homeapi.request;

import cn.aldevia.api.http.model.deviceapi.DeviceAuthority;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class RequestHomeMembersDeviceAuthority {
    @SerializedName("user_id")
    public int userId;
    @SerializedName("is_control_all_device")
    public Boolean isControlAllDevice;
    @SerializedName("is_controller_all_device")
    public Boolean isCanControlAllDevice;
    @SerializedName("device_list")
    public List<DeviceAuthority> devices;

}
