/*
 * Places a device point in a room by linking the device point, device and room ids, all as
 * strings.
 */
package cn.aldevia.api.http.model.homeapi;

import com.google.gson.annotations.SerializedName;

public class SpaceDevicePoint {
    @SerializedName(value = "device_point_id")
    public String devicePointId;
    @SerializedName(value = "device_id")
    public String deviceId;
    @SerializedName(value = "room_id")
    public String roomId;
}
