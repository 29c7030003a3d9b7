/*
 * Gson request body listing device ids as strings, sent under the key device_id_list.
 */
package cn.aldevia.api.http.model.homeapi.request;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class RequestHomeDeleteSelfDeviceAuthority {
    @SerializedName("device_id_list")
    public List<String> deviceIds;
}
