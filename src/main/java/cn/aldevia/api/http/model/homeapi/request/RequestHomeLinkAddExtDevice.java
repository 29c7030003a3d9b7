/*
 * Gson request body describing an external device link; both constructors copy each id into its
 * plain key and its ext_ key.
 */
package cn.aldevia.api.http.model.homeapi.request;

import com.google.gson.annotations.SerializedName;

public class RequestHomeLinkAddExtDevice {
    @SerializedName("iot_id")
    public String iotId;
    @SerializedName("product_id")
    public String pkey;
    @SerializedName("ext_product_id")
    public String extProductId;
    @SerializedName("ext_device_id")
    public String extDeviceId;
    @SerializedName("ext_source")
    public Integer extSource;
    @SerializedName("mac")
    public String deviceName;

    /**
     * Sets product_id and ext_product_id to pkey, and iot_id and ext_device_id to iotId.
     */
    public RequestHomeLinkAddExtDevice(String iotId, String pkey, int extSource) {
        this.pkey = pkey;
        this.extProductId = pkey;
        this.iotId = iotId;
        this.extDeviceId = iotId;
        this.extSource = extSource;
    }

    /**
     * Takes its arguments in a different order, delegates with ext_source 0, then sends deviceName
     * as mac.
     */
    public RequestHomeLinkAddExtDevice(String pkey, String deviceName, String iotId) {
        this(iotId, pkey, 0);
        this.deviceName = deviceName;
    }
}
