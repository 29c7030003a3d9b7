/*
 * Describes an indoor elevator authorization record: the person, project and String device id, the
 * authorizer and their type, the person type, auth mode and validity window. authNormalFloors
 * holds text entries in the format its comment shows, unlike the Integer lists in
 * IndoorElevatorAuthorization.
 */
package cn.aldevia.api.http.model.elevatorapi;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class IndoorElevatorDevice {
    @SerializedName("id")
    public String id;
    @SerializedName("person_id")
    public String personId;
    @SerializedName("project_id")
    public String projectId;
    /**
     * String here, while ElevatorDevice and ElevatorAuthorization use int device ids.
     */
    @SerializedName("device_id")
    public String deviceId;
    @SerializedName("authorized_man_id")
    public String authorizedManId;
    @SerializedName("authorized_man_name")
    public String authorizedManName;
    /**
     * 授权人类型
     * 1:客服，2：直接授权人
     */
    @SerializedName("authorized_man_type")
    public int authorizedManType;
    /**
     * type用户类型1:业主，2：访客
     */
    @SerializedName("person_type")
    public int personType;
    /**
     * 授权模式
     * 1:轮训，2：自由
     */
    @SerializedName("auth_mode")
    public int authMode;
    /**
     * Primitive longs, so an absent effective or expire time reads as 0.
     */
    @SerializedName("effective_time")
    public long effectiveTime;
    @SerializedName("expire_time")
    public long expireTime;
    /**
     * 业主:12_13_14楼----;访客:1_2层
     */
    @SerializedName("auth_normal_floors")
    public List<String> authNormalFloors;
}
