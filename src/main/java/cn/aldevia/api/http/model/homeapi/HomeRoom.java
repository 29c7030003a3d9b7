/*
 * Room in a home with an id, name, background, device ids, zone ids and a default-background flag.
 * Room and zone refer to each other through id lists: zoneIds here and roomIds in HomeZone.
 */
package cn.aldevia.api.http.model.homeapi;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class HomeRoom {
    public String id;
    public String name;
    /**
     * 后台原背景名
     */
    @SerializedName(value = "background_name")
    public String backgroundName;

    /**
     * 后台原背景地址
     * 也兼容字段名url
     */
    @SerializedName(alternate = {"url"}, value = "background_url")
    public String backgroundUrl;
    /**
     * Device ids are kept as strings.
     */
    @SerializedName(value = "device_ids")
    public List<String> deviceIds;
    /**
     * 区域id列表
     */
    @SerializedName("zone_ids")
    public List<String> zoneIds;

    /**
     * 是否默认背景
     */
    @SerializedName("is_default")
    public boolean isDefault;
}
