/*
 * Gson request body with a name, a string id and background_url; id keeps its field name.
 */
package cn.aldevia.api.http.model.homeapi.request;

import com.google.gson.annotations.SerializedName;

public class RequestHomeRoomModifyRoom {
    public String name;
    public String id;
    @SerializedName("background_url")
    public String backgroundUrl;
}
