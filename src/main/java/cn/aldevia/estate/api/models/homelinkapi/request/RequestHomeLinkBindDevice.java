/*
 * Builds the body that binds one device to a list of users.
 */
package cn.aldevia.estate.api.models.homelinkapi.request;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class RequestHomeLinkBindDevice {

    @SerializedName("device_id")
    public String deviceId;
    /**
     * The list is stored by reference and written under the key target_list, for example
     * ["u1","u2"].
     */
    @SerializedName("target_list")
    public List<String> userIds;

    public RequestHomeLinkBindDevice(@NonNull String deviceId, @NonNull List<String> userIds) {
        this.deviceId = deviceId;
        this.userIds = userIds;
    }

}
