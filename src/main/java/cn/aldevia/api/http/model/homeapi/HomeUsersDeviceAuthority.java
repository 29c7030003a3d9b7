/*
 * One user's device access: a user id, a list of Device objects and an int role.
 */
package cn.aldevia.api.http.model.homeapi;

import cn.aldevia.api.http.model.deviceapi.Device;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class HomeUsersDeviceAuthority {
    @SerializedName(value = "user_id")
    public int userId;
    @SerializedName(value = "device_list")
    public List<Device> deviceList;
    public int role;
}
