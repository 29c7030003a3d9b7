/*
 * Gson-mapped service module: display names and icon, numeric type, order, terminal and
 * availability codes, enable and favorite flags, an app entry point, free-form extend data, and
 * child pages. Fields absent from the JSON leave primitive ints at 0 and object fields null.
 */
package cn.aldevia.api.http.model.serviceapi;

import com.google.gson.annotations.SerializedName;

import java.util.List;
import java.util.Map;

public class ServiceModule {
    public String name;
    public String desc;
    public String icon;

    /**
     * The Java name id reads and writes the JSON key module_id.
     */
    @SerializedName("module_id")
    public String id;
    @SerializedName("en_name")
    public String enName;

    /**
     * 是否自定义的
     */
    @SerializedName("is_custom")
    public String isCustom;

    public int type;
    public int order;
    public int terminal;

    /**
     * 是否启用
     */
    public Boolean enable;

    /**
     * 是否可用
     */
    public int available;

    @SerializedName("exception_tips")
    public String exceptionTips;

    @SerializedName("realization_type")
    public int realizationType;

    /**
     *  服务入口
     */
    public ServiceApplication app;
    public Map<String, Object> extend;
    @SerializedName("is_favorite")
    public Boolean isFavorite;

    /**
     * Pages under this module, each linked back through its parent_id.
     */
    public List<ServicePage> children;

}
