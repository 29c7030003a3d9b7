/*
 * One page entry: id, parent link, names, numeric type, URL, icon and resource type.
 */
package cn.aldevia.api.http.model.serviceapi;

import com.google.gson.annotations.SerializedName;

public class ServicePage {
    public String id;
    /**
     * Refers to the id of the enclosing entry.
     */
    @SerializedName("parent_id")
    public String parentId;
    public String name;
    public String desc;
    @SerializedName("en_name")
    public String enName;
    public int type;
    public String url;
    public String icon;
    @SerializedName("resource_type")
    public String resourceType;
}
