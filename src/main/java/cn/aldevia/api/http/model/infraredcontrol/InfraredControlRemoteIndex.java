/*
 * Single remote model string, the element of all three remote index list responses.
 */
package cn.aldevia.api.http.model.infraredcontrol;

import com.google.gson.annotations.SerializedName;

//        remote_index 遥控器型号
public class InfraredControlRemoteIndex {
    @SerializedName("remote_index")
    public String remoteIndex;
}
