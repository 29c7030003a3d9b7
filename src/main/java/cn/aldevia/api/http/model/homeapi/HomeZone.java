/*
 * Zone of a home with an id, a name and the ids of the rooms it holds; HomeRoom keeps the reverse
 * list of zone ids.
 */
package cn.aldevia.api.http.model.homeapi;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class HomeZone {
    /**
     * 区域ID
     */
    @SerializedName(value = "id")
    public String id;

    /**
     * 区域名称
     */
    @SerializedName(value = "name")
    public String name;

    /**
     * 所拥有的房间id list
     */
    @SerializedName(value = "room_ids")
    public List<String> roomIds;
}
