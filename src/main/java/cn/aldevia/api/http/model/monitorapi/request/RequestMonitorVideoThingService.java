/*
 * Request to invoke a service on a device: thingId and service pick the target, and inputs holds
 * its arguments.
 */
package cn.aldevia.api.http.model.monitorapi.request;

import com.google.gson.annotations.SerializedName;

import java.util.Map;

public class RequestMonitorVideoThingService {

    // 设备id
    @SerializedName("thing_id")
    public String thingId;

    /**
     * Holds V3.5 unless a caller overwrites it.
     */
    public String version = "V3.5";

    public Map<String, String> inputs;

    // 服务id
    public String service;

    public String xnms;

}
