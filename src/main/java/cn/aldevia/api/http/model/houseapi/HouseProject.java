/*
 * Gson model of a project: its identity, contact, location, owning organization path, areas and
 * layout, plus free-form properties. floorArea, structureArea and houseInstallType read as 0 when
 * their key is absent. belongOrganizations has no @SerializedName, so under Gson's default naming
 * its JSON key is the field name itself.
 */
package cn.aldevia.api.http.model.houseapi;

import com.google.gson.annotations.SerializedName;

import java.util.List;
import java.util.Map;

public class HouseProject {

    /**
     * 项目id
     */
    public String id;

    /**
     * 项目名字
     */
    public String name;

    /**
     * 项目位置地址信息对应的字符串
     */
    public String address;

    /**
     * 联系人
     */
    public String contact;

    /**
     * 联系人电话号码
     */
    @SerializedName("contact_phone")
    public String contactPhone;

    /**
     * 创建时间戳
     */
    @SerializedName("create_time")
    public String createTime;

    /**
     * 更新时间戳
     */
    @SerializedName("update_time")
    public String updateTime;

    /**
     * 项目管理员user_id
     */
    @SerializedName("admin_ids")
    public List<String> adminIds;

    /**
     * 区县名称
     */
    public String county;

    /**
     * 市名称
     */
    public String city;

    /**
     * 省名称
     */
    public String province;

    /**
     * 项目所属的组织ID
     */
    @SerializedName("organization_id")
    public String organizationId;

    /**
     * 项目所属的组织路径
     */
    public List<String> belongOrganizations;

    /**
     * 建筑面积
     */
    @SerializedName("floor_area")
    public double floorArea;

    /**
     * 构筑面积
     */
    @SerializedName("structure_area")
    public double structureArea;

    /**
     * 布局
     */
    public String layout;

    /**
     * Untyped properties; Gson fills Object values by JSON type, with numbers as Double and
     * objects as maps.
     */
    public Map<String, Object> property;

    /**
     * Read from "house_install_type"; it is 0 when the key is missing.
     */
    @SerializedName("house_install_type")
    public int houseInstallType;

}
