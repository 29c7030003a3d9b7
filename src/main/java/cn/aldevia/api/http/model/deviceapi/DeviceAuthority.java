/*
 * Device id plus access fields, inherited by Device and so by DeviceHome.
 */
package cn.aldevia.api.http.model.deviceapi;

import com.google.gson.annotations.SerializedName;

public class DeviceAuthority {

    /**
     * Reads device_id or id, writes device_id.
     */
    @SerializedName(alternate = {"id"}, value = "device_id")
    public int id;

    public String authority;

    @SerializedName("sub_role")
    public Integer subRole;
}
