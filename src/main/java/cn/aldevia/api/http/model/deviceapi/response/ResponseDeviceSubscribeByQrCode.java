/*
 * Holds identifiers returned by a QR-code subscription: mac, sn, numeric id, product id and a map
 * of custom properties.
 */
package cn.aldevia.api.http.model.deviceapi.response;

import com.google.gson.annotations.SerializedName;

import java.util.Map;

public class ResponseDeviceSubscribeByQrCode {

    public String mac;
    public String sn;
    public int id;
    /**
     * Gson accepts either "product_id" or "pid" when reading, but writes "product_id".
     */
    @SerializedName(value = "product_id",alternate = {"pid"})
    public String productId;
    /**
     * Null when "custom_property" is absent.
     */
    @SerializedName("custom_property")
    public Map<String, String> customProperty;
}
