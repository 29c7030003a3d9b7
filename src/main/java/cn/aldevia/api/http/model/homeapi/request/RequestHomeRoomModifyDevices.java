/*
 * Gson request body with an integer opt code and a numeric device_ids list.
 */
package cn.aldevia.api.http.model.homeapi.request;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class RequestHomeRoomModifyDevices {
    public int opt;
    @SerializedName("device_ids")
    public List<Integer> deviceIds;

}
