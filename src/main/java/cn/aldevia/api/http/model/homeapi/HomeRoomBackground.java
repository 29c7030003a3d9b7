/*
 * Room background option with an id, a name and a URL read from background_url or url.
 */
package cn.aldevia.api.http.model.homeapi;

import com.google.gson.annotations.SerializedName;

public class HomeRoomBackground {
    /**
     * 也兼容字段名url
     */
    @SerializedName(alternate = {"url"}, value = "background_url")
    public String backgroundUrl;
    public String name;
    public String id;
}
