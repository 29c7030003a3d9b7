/*
 * Request body that carries a list of house ids, sent under the JSON key house_ids, for a push
 * acknowledgement state change.
 */
package cn.aldevia.api.http.model.houseapi.request;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class RequestHouseModifyHousePushAckState {

    @SerializedName("house_ids") public List<String> houseIds;

    public RequestHouseModifyHousePushAckState(List<String> houseIds) {
        this.houseIds = houseIds;
    }
}
