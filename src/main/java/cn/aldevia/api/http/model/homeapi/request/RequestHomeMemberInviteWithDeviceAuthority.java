/*
 * Invitation body carrying role, mode, account, expiry, open_id, source and per-device
 * authorities; RequestSpaceInviteHomeMember extends it.
 */
package cn.aldevia.api.http.model.homeapi.request;

import cn.aldevia.api.http.model.deviceapi.DeviceAuthority;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class RequestHomeMemberInviteWithDeviceAuthority {
    public int mode;
    public int role;
    public String account;
    @SerializedName("expire_time")
    public String expireTime;
    @SerializedName("device_list")
    public List<DeviceAuthority> devices;
    /**
     * These two similarly named flags map to distinct JSON keys; because they are Boolean, Gson
     * omits a null one by default.
     */
    @SerializedName("is_control_all_device")
    public Boolean isControlAllDevice;
    @SerializedName("is_controller_all_device")
    public Boolean isCanControlAllDevice;
    @SerializedName("open_id")
    public String openId;

    public Integer source;

    /**
     * Leaves role and mode at 0 and every reference field null.
     */
    public RequestHomeMemberInviteWithDeviceAuthority(){

    }

    public RequestHomeMemberInviteWithDeviceAuthority(int role, int mode) {
        this.role = role;
        this.mode = mode;
    }

}
