/*
 * Gson request body pairing a numeric device id and sub-role with an authority string.
 */
package cn.aldevia.api.http.model.homeapi.request;

import com.google.gson.annotations.SerializedName;

public class RequestHomeAddDevice {
    @SerializedName("device_id")
    public int deviceId;
    @SerializedName("sub_role")
    public int subRole;
    public String authority;
}
