/*
 * Body that renames a remote, identifying it by remote_id and supplying the new remote_name.
 */
package cn.aldevia.api.http.model.infraredcontrol.request;

import com.google.gson.annotations.SerializedName;

public class RequestInfraredControlRenameRemoteDevice {
    @SerializedName("remote_id")
    public String remoteId;

    @SerializedName("remote_name")
    public String remoteName;
}
