/*
 * Data holder for a created home; Gson maps the keys full_name, user_list and create_time onto the
 * camelCase fields.
 */
package cn.aldevia.api.model.homeapi;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import cn.aldevia.api.http.model.homeapi.HomeMember;

public class HomeCreated {

    public String id;

    public String name;

    public int creator;

    @SerializedName("full_name")
    public String fullName;

    public String version;

    @SerializedName("user_list")
    public List<HomeMember> userList;

    @SerializedName("create_time")
    public String createTime;
}
