/*
 * Request body carrying a list of home ids under the home_ids key, filled by its constructor.
 */
package cn.aldevia.api.http.model.tuyaapi.request;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class RequestGetTuyaHomeID {

    @SerializedName("home_ids")
    public List<String> home_ids;

    public RequestGetTuyaHomeID(List<String> home_ids) {
        this.home_ids = home_ids;
    }
}
