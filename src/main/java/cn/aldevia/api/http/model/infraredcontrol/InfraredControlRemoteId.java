/*
 * Wraps the single remote_id returned when a remote is added.
 */
package cn.aldevia.api.http.model.infraredcontrol;

import com.google.gson.annotations.SerializedName;

//remote_id 遥控器设备ID
public class InfraredControlRemoteId {
    @SerializedName("remote_id")
    public String remoteId;
}
