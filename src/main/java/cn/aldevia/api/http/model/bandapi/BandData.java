/*
 * Band record with name, IMEI, project id, fence-open flag and a nested live info object.
 */
package cn.aldevia.api.http.model.bandapi;

import com.google.gson.annotations.SerializedName;

public class BandData {

    @SerializedName("fence_open")
    public boolean fenceOpen;
    public String imei;
    public TargetBandInfo info;
    public String name;
    @SerializedName("project_id")
    public String projectId;
}
