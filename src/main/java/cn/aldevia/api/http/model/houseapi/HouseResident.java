/*
 * Gson model of a resident user. It lists the houses the user is bound to both as house ID strings
 * and as HouseAssociate records that carry per-house roles.
 */
package cn.aldevia.api.http.model.houseapi;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class HouseResident {

    /**
     * 用户id
     */
    public String id;

    /**
     * 用户名字
     */
    public String name;

    /**
     * 所属公司id
     */
    @SerializedName("corp_id")
    public String corpId;

    /**
     * 所属项目id
     */
    @SerializedName("project_id")
    public String projectId;

    /**
     * 用户创建时间戳
     */
    @SerializedName("create_time")
    public String createTime;

    /**
     * 用户信息更新时间戳
     */
    @SerializedName("update_time")
    public String updateTime;

    /**
     * 住户绑定房屋id列表
     */
    @SerializedName("house_ids")
    public List<String> houseIds;

    /**
     * 住户绑定房屋列表
     */
    public List<HouseAssociate> houses;

    /**
     * 住户注册时间
     */
    @SerializedName("register_time")
    public String registerTime;

    /**
     * 用户来源add/mobile_app
     */
    public int source;

    /**
     * This is an Integer, unlike the String id, so it stays null when "user_id" is absent.
     */
    @SerializedName("user_id")
    public Integer userId;

    /**
     * Role names held as strings, keyed by the field name.
     */
    public List<String> roles;

    @SerializedName("certificate_id")
    public String certificateId;

    /**
     * This is an Integer, so a missing "certificate_type" stays null rather than becoming 0.
     */
    @SerializedName("certificate_type")
    public Integer certificateType;

}
