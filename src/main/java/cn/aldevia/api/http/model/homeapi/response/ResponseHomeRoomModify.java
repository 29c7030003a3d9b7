/*
 * Gson model of a modified room; id and name use their field names as JSON keys.
 */
package cn.aldevia.api.http.model.homeapi.response;

import com.google.gson.annotations.SerializedName;

public class ResponseHomeRoomModify {

    /**
     * 房间ID
     */
    public String id;

    /**
     * 房间名称
     */
    public String name;

    /**
     * Gson accepts either "background_url" or "url" here, and writes "background_url".
     */
    @SerializedName(value = "background_url", alternate = "url")
    public String backgroundUrl;

}
