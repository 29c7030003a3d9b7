/*
 * Describes a device point as in the sample above: an id and name, the device and product it
 * belongs to, its list of fields, a room and an origin code.
 */
package cn.aldevia.api.http.model.devicepointapi;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * {
 * "id": "1655221913915912194",
 * "name": "test",
 * "device_id":13216474,
 * "product_id": "48tlbt",
 * "fields": [{
 * "field": 0,
 * "field_name": "在线状态"
 * }],
 * "from": 0
 * }
 */
public class DevicePoint {

    /**
     * Holds the id as text, so a 19-digit value like the sample's is carried unchanged.
     */
    public String id;
    public String name;

    /**
     * Plain int, so an absent "device_id" reads as 0.
     */
    @SerializedName("device_id")
    public int deviceId;

    @SerializedName("product_id")
    public String productId;

    @SerializedName("device_point_id")
    @Deprecated
    public String devicePointId;

    /**
     * Each entry names one field; a numeric "field" such as the sample's 0 is stored in the String
     * as "0".
     */
    public List<DevicePointAttribute> fields;

    @SerializedName("room_id")
    public String roomId;

    /**
     * Boxed, so null means the key was absent, not that it was 0.
     */
    public Integer from;
}
