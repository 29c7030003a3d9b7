/*
 * Gathers name, product ID, MAC, firmware and MCU versions and modes, and an access key for
 * registering a device; the multi-word fields go out under snake_case keys.
 */
package cn.aldevia.api.http.model.deviceapi.request;

import com.google.gson.annotations.SerializedName;

public class RequestDeviceRegisterNewDevice {

    public String name;

    @SerializedName("product_id")
    public String productId;

    public String mac;

    @SerializedName("firmware_version")
    public Integer firmwareVersion;

    @SerializedName("mcu_version")
    public Integer mcuVersion;

    @SerializedName("firmware_mod")
    public String firmwareMod;

    @SerializedName("mcu_mod")
    public String mcuMod;

    /**
     * The access key is a boxed Integer, not a string, and Gson omits it by default while it stays
     * null.
     */
    @SerializedName("access_key")
    public Integer accessKey;
}
