/*
 * Gson model of one area node in a project's hierarchy, linked upward through parentId.
 */
package cn.aldevia.api.http.model.houseapi;

import com.google.gson.annotations.SerializedName;

import java.util.List;
import java.util.Map;

public class HouseArea {

    /**
     * 区域类型
     * 小区: 1, 组团: 2, 分区: 3, 楼号: 4, 门号: 5
     */
    public int type;

    /**
     * 区域id
     */
    public String id;

    /**
     * 区域名字
     */
    public String name;

    /**
     * 项目id
     */
    @SerializedName("project_id")
    public String projectId;

    /**
     * 区域位置地址，方便创建项目时引用
     */
    public String address;
    public String coordinate;
    public String remark;

    /**
     * menu_id创建项目时引用
     */
    @SerializedName("menu_id")
    public String menuId;

    /**
     * 父级ID
     */
    @SerializedName("parent_id")
    public String parentId;

    /**
     * The field is named location, but its value is read from "location_address".
     */
    @SerializedName("location_address")
    public String location;

    @SerializedName("device_ids")
    public List<String> deviceIds;

    public int index;

    /**
     * Gson fills Object values by their JSON type, so numbers arrive as Double.
     */
    public Map<String, Object> property;

}
