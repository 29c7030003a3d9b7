/*
 * Gson request body listing string record ids under the JSON key id_list.
 */
package cn.aldevia.api.http.model.homeapi.request;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class RequestHomeDeleteInviteRecords {
    @SerializedName("id_list")
    public List<String> idList;
}
