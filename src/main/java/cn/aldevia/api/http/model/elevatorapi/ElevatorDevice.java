/*
 * Describes an elevator device record: identity, project, buildings and units, brand, online and
 * enabled flags, call and authorized person types, audit fields and per-floor details. All ids
 * except deviceId are strings.
 */
package cn.aldevia.api.http.model.elevatorapi;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ElevatorDevice {
    /**
     * int here, unlike the String device ids in Elevator and the indoor classes.
     */
    @SerializedName("device_id")
    public int deviceId;

    public String mac;

    /**
     * The Java name deviceSn binds to the short "sn" key.
     */
    @SerializedName("sn")
    public String deviceSn;

    @SerializedName("project_id")
    public String projectId;

    @SerializedName("building_ids")
    public List<String> buildingIds;

    @SerializedName("device_name")
    public String deviceName;

    public String brand;

    /**
     * Primitive boolean, like isEnable, so an absent "is_online" or "is_enable" reads as false.
     */
    @SerializedName("is_online")
    public boolean isOnline;

    @SerializedName("call_types")
    public List<Integer> callTypes;

    @SerializedName("auth_person_types")
    public List<Integer> authPersonTypes;

    @SerializedName("is_enable")
    public boolean isEnable;

    /**
     * Timestamps stay raw strings; nothing in this class parses them.
     */
    @SerializedName("create_time")
    public String createTime;

    @SerializedName("create_by")
    public String createBy;

    @SerializedName("update_time")
    public String updateTime;

    @SerializedName("update_by")
    public String updateBy;

    @SerializedName("corp_id")
    public String corpId;

    @SerializedName("unit_ids")
    public List<String> unitIds;

    @SerializedName("all_unit_ids")
    public List<String> allUnitIds;

    @SerializedName("all_building_ids")
    public List<String> allBuildingIds;

    /**
     * Each entry is an ElevatorFloor with a name, a number and a public flag.
     */
    @SerializedName("floor_infos")
    public List<ElevatorFloor> floorInfos;
}
