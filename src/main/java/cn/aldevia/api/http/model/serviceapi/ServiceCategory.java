/*
 * Gson-mapped service category: names, creation time, ordering, terminal, plugin and flags, with a
 * nested config holding its entry points and modules.
 */
package cn.aldevia.api.http.model.serviceapi;

import com.google.gson.annotations.SerializedName;

public class ServiceCategory {
    public String id;
    public String name;
    public String desc;
    @SerializedName("en_name")
    public String enName;
    @SerializedName("create_time")
    public String createTime;
    /**
     * order and terminal are primitive ints and default to 0.
     */
    public int order;
    public ServiceCategoryConfig config;
    /**
     * 是否自定义的
     */
    @SerializedName("is_custom")
    public Boolean isCustom;
    /**
     * 插件是否启用
     */
    public Boolean enable;

    public int terminal;

    public String plugin;
}
