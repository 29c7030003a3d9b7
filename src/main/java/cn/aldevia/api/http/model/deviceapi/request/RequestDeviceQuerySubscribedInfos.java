/*
 * Holds integer device IDs under device_list, so subscribed info for several devices is requested
 * in one call.
 */
package cn.aldevia.api.http.model.deviceapi.request;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class RequestDeviceQuerySubscribedInfos {

    @SerializedName("device_list")
    public List<Integer> deviceList;
}
