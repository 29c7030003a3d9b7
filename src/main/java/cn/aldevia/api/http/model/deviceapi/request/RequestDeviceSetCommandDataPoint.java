/*
 * Packs a source number, a list of DeviceCommand entries, a sync expiry string and a write-back
 * flag into one request.
 */
package cn.aldevia.api.http.model.deviceapi.request;

import cn.aldevia.api.http.model.deviceapi.DeviceCommand;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class RequestDeviceSetCommandDataPoint {

    /**
     * source is a primitive and sends 0 when unset, while a null writeBack is left out under Gson
     * defaults.
     */
    public int source;

    public List<DeviceCommand> command;

    @SerializedName("sync_expire")
    public String syncExpire;

    @SerializedName("write_back")
    public Boolean writeBack;
}
