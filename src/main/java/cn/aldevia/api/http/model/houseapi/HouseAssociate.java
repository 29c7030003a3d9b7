package cn.aldevia.api.http.model.houseapi;

import com.google.gson.annotations.SerializedName;

/**
 * 房屋关联用户
 */
public class HouseAssociate {

    /**
     * 关联id
     */
    public String id;

    /**
     * xlink home的id
     */
    @SerializedName("home_id")
    public String homeId;

    /**
     * 用户角色，1：住户，2：管家，3：安装工人
     */
    @SerializedName("user_role")
    public int userRole;

    /**
     * 是否接收房屋设备报警推送，仅用于住户（user_role=1）
     */
    @SerializedName("push_ack")
    public Boolean pushAck;

    /**
     * 成员角色权限
     * 主人: 1, 管理员: 2, 成员: 4
     */
    @SerializedName("home_role")
    public Integer homeRole;

}
