/*
 * Gson model of one building unit, linked to its building, area and project by ID.
 */
package cn.aldevia.api.http.model.houseapi;

import com.google.gson.annotations.SerializedName;

public class HouseUnit {

    /**
     * id and name map to JSON keys of the same names.
     */
    public String id;

    public String name;

    /**
     * 楼号id
     */
    @SerializedName("building_id")
    public String buildingId;

    /**
     * 项目id
     */
    @SerializedName("project_id")
    public String projectId;

    /**
     * 区域id
     */
    @SerializedName("area_id")
    public String areaId;

    /**
     * 屋号（外部系统编码）
     */
    @SerializedName("external_id")
    public String externalId;

}
