/*
 * Base home fields: id, creator, name, full name, version, member list and creation time. Home
 * extends this type with the home's contents.
 */
package cn.aldevia.api.http.model.homeapi;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class HomeCreated {
    public String id;
    public int creator;
    public String name;
    /**
     * 用户的家名称
     */
    @SerializedName(value = "full_name")
    public String fullName;
    public String version;
    @SerializedName(value = "user_list")
    public List<HomeMember> userList;
    @SerializedName(value = "create_time")
    public String createTime;
}
