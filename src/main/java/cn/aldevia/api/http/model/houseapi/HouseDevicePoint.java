/*
 * Gson model of a device point inside a house. It holds its attribute fields, its device, product
 * and room links, and a source code in from.
 */
package cn.aldevia.api.http.model.houseapi;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * 新版本里的HouseDevicePoint已经废弃，由DevicePoint取而代之
 */
public class HouseDevicePoint {

    /**
     * id and name use their own field names as JSON keys.
     */
    public String id;
    public String name;
    /**
     * 注意里面的id现在也是废弃的，新版本里直接使用设备点位id
     */
    public List<HouseDevicePointAttribute> fields;
    /**
     * 使用devicePointId字段，如果多个设备管理同一个属性，将会出现问题：
     * a>初始化时以及接收到设备返回的消息时从当前设备点位状态中找不到多个一样的属性
     * b>无法对某一个具体的属性进行控制，因为同一个属性中自带的id是一样的，无法区分哪些个设备
     */
    @Deprecated
    @SerializedName("device_point_id")
    public String devicePointId;
    @SerializedName("product_id")
    public String productId;
    /**
     * 设备唯一标识，当此字段返回为空，或者返回为null时，表示此点位已经被解绑，app此时需要移除此点位
     */
    @SerializedName("device_id")
    public String deviceId;
    /**
     * Room that holds the point, read from "room_id".
     */
    @SerializedName("room_id")
    public String roomId;

    /**
     * 点位来源
     * 0 未知
     * 1 物联云设备
     * 2 蓝图管理员添加的设备，若此设备同时作为家庭综合版场景下子设备，则id等于deviceID
     * 3 家庭综合版场景设备
     * 4 云端用户数据
    */
    public Integer from;

}
