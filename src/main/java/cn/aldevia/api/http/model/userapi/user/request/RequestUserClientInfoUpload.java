/*
 * Client info upload body; machineName is sent under the key machine_type, not machine_name.
 */
package cn.aldevia.api.http.model.userapi.user.request;

import com.google.gson.annotations.SerializedName;

public class RequestUserClientInfoUpload {
    public String language;
    @SerializedName("operate_system")
    public String operateSystem;
    @SerializedName("machine_type")
    public String machineName;
}
