/*
 * One member's device authority: a user id, a list of DeviceAuthority entries and two all-device
 * flags.
 */
package cn.aldevia.api.http.model.homeapi;

import cn.aldevia.api.http.model.deviceapi.DeviceAuthority;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class HomeMembersDeviceAuthority {
    @SerializedName(value = "user_id")
    public int userId;
    @SerializedName(value = "device_list")
    public List<DeviceAuthority> devices;
    /**
     * This is a boxed Boolean, so an absent key leaves it null rather than false. It is separate
     * from is_controller_all_device below.
     */
    @SerializedName(value = "is_control_all_device")
    public Boolean isControlAllDevice;

    /**
     * 是否可以将当前用户所有设备授权给别人
     */
    @SerializedName("is_controller_all_device")
    public Boolean isCanControlAllDevice;
}
