/*
 * Gson model of one building, tied by areaId and projectId to the area and project that hold it.
 */
package cn.aldevia.api.http.model.houseapi;

import com.google.gson.annotations.SerializedName;

public class HouseBuilding {

    /**
     * 楼号id
     */
    public String id;

    /**
     * 楼号名字
     */
    public String name;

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

}
