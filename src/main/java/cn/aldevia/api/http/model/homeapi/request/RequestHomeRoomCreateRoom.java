/*
 * Gson request body with a room name and a background_url string.
 */
package cn.aldevia.api.http.model.homeapi.request;

import com.google.gson.annotations.SerializedName;

public class RequestHomeRoomCreateRoom {
    public String name;
    @SerializedName("background_url")
    public String backgroundUrl;
}
