/*
 * Gson model of a house room; roomId reads from "home_room_id" and is separate from id.
 */
package cn.aldevia.api.http.model.houseapi;

import com.google.gson.annotations.SerializedName;

public class HouseRoom {

    public String id;

    public String name;

    /**
     * XLink中home房间的id
     */
    @SerializedName("home_room_id")
    public String roomId;

}
