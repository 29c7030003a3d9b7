/*
 * Gson request body with message ids under read_ids and a Boolean read_all flag.
 */
package cn.aldevia.api.http.model.homeapi.request;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class RequestHomeSetEventMessageRead {
    @SerializedName("read_ids")
    public List<String> messageIds;
    @SerializedName("read_all")
    public Boolean isReadAll;
}
