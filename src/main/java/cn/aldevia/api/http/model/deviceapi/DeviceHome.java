/*
 * A Device record that also carries the string id of its home.
 */
package cn.aldevia.api.http.model.deviceapi;

import com.google.gson.annotations.SerializedName;

public class DeviceHome extends Device {

    @SerializedName("home_id")
    public String homeId;
}
