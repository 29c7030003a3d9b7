package cn.aldevia.api.http.model.homeapi.response;

import cn.aldevia.api.http.model.deviceapi.DeviceAuthority;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * 获取单个房屋成员设备授权列表
 */
public class ResponseHomeSingleMemberDeviceAuthority {

    /**
     * 房屋成员id
     */
    @SerializedName("user_id")
    public int userId;

    /**
     * 成员角色权限
     * 主人: 1, 管理员: 2, 成员: 4
     */
    public int role;

    /**
     * 成员设备授权
     */
    @SerializedName("device_list")
    public List<DeviceAuthority> deviceList;

}
