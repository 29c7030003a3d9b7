/*
 * Holds identifiers returned by a serial-number subscription, matching the QR-code variant but
 * without custom properties.
 */
package cn.aldevia.api.http.model.deviceapi.response;

import com.google.gson.annotations.SerializedName;

public class ResponseDeviceSubscribeBySn {

    public String mac;
    public String sn;
    public int id;
    /**
     * Read from "product_id" or the short key "pid".
     */
    @SerializedName(value = "product_id",alternate = {"pid"})
    public String productId;
}
