/*
 * Gson model of one floor, linked to its building, unit, area and project by ID; buildingId reads
 * from "build_id", not "building_id".
 */
package cn.aldevia.api.http.model.houseapi;

import com.google.gson.annotations.SerializedName;

public class HouseFloor {

    /**
     * 楼层id
     */
    public String id;

    /**
     * 楼层名字
     */
    public String name;

    /**
     * 楼号id
     */
    @SerializedName("build_id")
    public String buildingId;

    @SerializedName("unit_id")
    public String unitId;

    /**
     * 区域id
     */
    @SerializedName("area_id")
    public String areaId;

    /**
     * 项目id
     */
    @SerializedName("project_id")
    public String projectId;

    /**
     * External system code, read from "external_id".
     */
    @SerializedName("external_id")
    public String externalId;

}
