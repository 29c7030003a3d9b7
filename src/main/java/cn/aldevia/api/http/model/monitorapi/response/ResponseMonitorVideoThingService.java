/*
 * Reply to a thing-service call: it repeats xnms and thingId, carries a code, and nests the video
 * result in output.
 */
package cn.aldevia.api.http.model.monitorapi.response;

import cn.aldevia.api.http.model.monitorapi.MonitorVideoData;

import com.google.gson.annotations.SerializedName;

public class ResponseMonitorVideoThingService {
    public String xnms;
    @SerializedName("thing_id") public String thingId;
    public String code;
    public MonitorVideoData output;
}
