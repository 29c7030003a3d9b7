/*
 * Gson model of one house as returned to a user. It places the house in its project, area,
 * building, unit and floor through paired ID and name fields. It links to a platform home through
 * homeId and carries the user's roles, device points, rooms and the project's location. Primitive
 * fields read as 0 or false when their key is absent, while the Integer status stays null, so
 * callers can tell a missing status from a zero one.
 */
package cn.aldevia.api.http.model.houseapi;

import cn.aldevia.api.http.model.devicepointapi.DevicePoint;

import com.google.gson.annotations.SerializedName;

import java.util.List;
import java.util.Map;

public class House {

    /**
     * 房屋id
     */
    public String id;

    /**
     * 房屋名称
     */
    public String name;

    /**
     * 所属小区项目ID
     */
    @SerializedName("project_id")
    public String projectId;

    /**
     * 所属小区项目名称
     */
    @SerializedName("project_name")
    public String projectName;

    /**
     * 所属区域ID
     */
    @SerializedName("area_id")
    public String areaId;

    /**
     * 所属区域名称
     */
    @SerializedName("area_name")
    public String areaName;

    /**
     * 所属楼栋ID
     */
    @SerializedName("building_id")
    public String buildingId;

    /**
     * 所属楼栋名称
     */
    @SerializedName("building_name")
    public String buildingName;

    /**
     * 所属单元ID
     */
    @SerializedName("unit_id")
    public String unitId;

    /**
     * 所属单元名称
     */
    @SerializedName("unit_name")
    public String unitName;

    /**
     * 所属楼层ID
     */
    @SerializedName("floor_id")
    public String floorId;

    /**
     * 所属楼层名称
     */
    @SerializedName("floor_name")
    public String floorName;

    /**
     * Combined name of the house, read from "full_name".
     */
    @SerializedName("full_name")
    public String fullName;

    /**
     * 关联XLink平台的房屋ID
     */
    @SerializedName("home_id")
    public String homeId;

    /**
     * （此条记录）用户角色，1：住户，2：管家，3：安装工人
     */
    @SerializedName("house_role")
    public int houseRole;

    /**
     * 用户在home系统中的角色, 主人: 1，管理员: 2，成员: 4
     * 游客身份（用于成员管理中的邀请用户）
     */
    @SerializedName("home_role")
    public int homeRole;

    /**
     * 点位模板ID
     */
    @SerializedName("point_template_id")
    public String pointTemplateId;

    public int type;

    /**
     * Free-form properties, with both keys and values held as strings.
     */
    public Map<String, String> property;

    /**
     * 房屋状态
     */
    public Integer status;

    /**
     * 设备列表
     */
    @SerializedName("device_points")
    public List<DevicePoint> devicePoints;

    /**
     * 房间列表
     */
    public List<HouseRoom> rooms;

    @SerializedName("external_id")
    public String externalId;

    /**
     * 操作日志类型
     */
    public int subtype;

    @SerializedName("service_type")
    public String serviceType;

    @SerializedName("project_city")
    public String projectCity;

    @SerializedName("project_province")
    public String projectProvince;

    @SerializedName("project_location_address")
    public String projectLocationAddress;

    /**
     * Coordinate values read from "project_coordinate"; the array stays null when the key is
     * absent.
     */
    @SerializedName("project_coordinate")
    public double[] projectCoordinate;

    /**
     * Reads as false when the key is missing from the JSON.
     */
    public boolean transferred;



}
