/*
 * Request body that carries a list of house ids, serialized as house_ids, for changing their push
 * acknowledgement state.
 */
package cn.aldevia.estate.api.models.houseapi.request;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class RequestHouseModifyHousePushAckState {

    public RequestHouseModifyHousePushAckState(@NonNull List<String> houseIds) {
        this.houseIds = houseIds;
    }

    @SerializedName("house_ids")
    public List<String> houseIds;

}
