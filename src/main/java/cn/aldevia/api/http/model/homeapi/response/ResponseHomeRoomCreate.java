/*
 * Gson model of a created room; id and name use their field names as JSON keys.
 */
package cn.aldevia.api.http.model.homeapi.response;

import com.google.gson.annotations.SerializedName;

/**
 * 创建房间
 */
public class ResponseHomeRoomCreate {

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
