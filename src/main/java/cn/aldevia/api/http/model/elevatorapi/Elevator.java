/*
 * Describes one elevator as the client sees it: device identity, area, building and unit, the
 * authorizer and validity window, authorized floors by number and by name, public and non-public
 * floors, online status and call types. Timestamps are boxed Longs and stay null when missing,
 * while int and boolean fields fall back to 0 or false. authorizationCompleted and accessCompleted
 * carry no annotation, so they bind to keys of their own names under the default naming policy.
 */
package cn.aldevia.api.http.model.elevatorapi;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Marked deprecated, so the compiler warns at each use, but Gson still parses it normally.
 */
@Deprecated
public class Elevator {
    public String brand;

    @SerializedName("device_sn")
    public String deviceSn;

    @SerializedName("user_type")
    public List<String> userType;

    @SerializedName("area_name")
    public String areaName;

    @SerializedName("area_id")
    public String areaId;

    /**
     * 授权人类型
     * 1：客服
     * 2：直接授权人
     */
    @SerializedName("authorize_type")
    public int authorizedType;

    /**
     * 授权人姓名
     */
    @SerializedName("authorize_person")
    public String authorizedPerson;

    /**
     * 开始时间(日期)
     */
    @SerializedName("start_time")
    public Long startTime;

    /**
     * 结束时间(日期)
     */
    @SerializedName("end_time")
    public Long endTime;

    /**
     * 多个楼层编号
     */
    @SerializedName("nums")
    public List<Integer> authorizedFloorsNum;

    /**
     * 多个楼层名称
     */
    @SerializedName("num_list")
    public List<String> authorizedFloorsName;

    /**
     * Boxed like the start and end times, so a missing "add_time" stays null rather than 0.
     */
    @SerializedName("add_time")
    public Long addTime;

    /**
     * 楼层总数
     */
    @SerializedName("floor_num")
    public int floorNum;

    /**
     * Textual ids here, unlike the int deviceId in ElevatorDevice; Gson reads a JSON number into
     * them as its text.
     */
    @SerializedName("id")
    public String id;

    @SerializedName("device_id")
    public String deviceId;

    @SerializedName("device_name")
    public String deviceName;

    @SerializedName("product_id")
    public String productId;

    /**
     * 是否禁用电梯
     */
    @SerializedName("prohibit")
    public boolean prohibit;

    public String mac;

    /**
     * 设备在线状态
     * 已废弃
     *
     * @see #status
     */
    @SerializedName("is_online")
    @Deprecated
    public boolean isOnline;

    /**
     * 设备在线状态 固件版0，该梯离线 1，该梯在线
     */
    public int status;

    /**
     * 非公共楼层ID
     */
    @SerializedName("non_public_floors")
    public List<String> nonPublicFloors;

    /**
     * 公共楼层ID
     */
    @SerializedName("public_floors")
    public List<String> publicFloors;

    /**
     * Java names differ from the "build_" keys, so a field can be renamed freely, but the
     * annotation value must match the server's key.
     */
    @SerializedName("build_id")
    public String buildingId;

    @SerializedName("build_name")
    public String buildingName;

    @SerializedName("unit_ids")
    public List<String> unitIds;

    @SerializedName("unit_names")
    public List<String> unitNames;

    /**
     * 楼层是否授权完毕
     * true：授权完毕；false：授权中
     */
    public boolean authorizationCompleted;

    /**
     * (第三方APP) 是否有个人权限删除的标志：1-有删除权， 2-无删除权
     */
    @SerializedName("authValidFlag")
    public int authValidFlag;
    /**
     * 楼层是否获取完成
     * true：获取完成，false:获取中
     */
    public boolean accessCompleted;

    /**
     * 呼梯类型
     */
    @SerializedName("call_type")
    public List<String> callType;
}
