/*
 * Request body for a device point's room. The constructor sets only update_room; name, room_id and
 * product_id stay null until the caller assigns them.
 */
package cn.aldevia.api.http.model.houseapi.request;

import com.google.gson.annotations.SerializedName;

public class RequestHouseModifyDevicePointInstallRoom {

    public String name;

    @SerializedName("room_id") public String roomId;

    @SerializedName("product_id") public String productId;

    @SerializedName("update_room") public boolean updateRoom;

    public RequestHouseModifyDevicePointInstallRoom(boolean updateRoom) {
        this.updateRoom = updateRoom;
    }
}
