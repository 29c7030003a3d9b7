/*
 * Gson model placing a shared device within a project, from region and area down to room and home;
 * every field is a String.
 */
package cn.aldevia.api.http.model.deviceapi;

import com.google.gson.annotations.SerializedName;

public class DeviceProjectShared {
    @SerializedName("area_id")
    public
    String areaId;
    @SerializedName("build_id")
    public
    String buildId;
    /**
     * Maps the JSON key _id. The separate device_id key fills deviceId, a String here rather than
     * an int as in other models.
     */
    @SerializedName("_id")
    public
    String id;
    public
    String name;
    @SerializedName("product_id")
    public
    String productId;
    @SerializedName("project_id")
    public
    String projectId;
    @SerializedName("region_id")
    public
    String regionId;
    @SerializedName("room_id")
    public
    String roomId;
    @SerializedName("system_type")
    public
    String systemType;
    @SerializedName("unit_id")
    public
    String unitId;

    @SerializedName("corp_id")
    public
    String corpId;

    @SerializedName("device_id")
    public
    String deviceId;

    @SerializedName("home_id")
    public
    String homeId;

    @SerializedName("device_type")
    public
    String deviceType;
}
