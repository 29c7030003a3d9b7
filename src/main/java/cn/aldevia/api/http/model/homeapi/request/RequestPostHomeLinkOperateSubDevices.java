/*
 * Gson request body with iot_id, mode and a trigger flag; the only constructor replaces the sync
 * default with its mode argument, even null.
 */
package cn.aldevia.api.http.model.homeapi.request;

import com.google.gson.annotations.SerializedName;

public class RequestPostHomeLinkOperateSubDevices {
    @SerializedName("iot_id")
    public String iotId;
    public String mode = "sync";
    public boolean trigger;

    public RequestPostHomeLinkOperateSubDevices(String iotId, String mode, boolean trigger) {
        this.iotId = iotId;
        this.mode = mode;
        this.trigger = trigger;
    }
}
