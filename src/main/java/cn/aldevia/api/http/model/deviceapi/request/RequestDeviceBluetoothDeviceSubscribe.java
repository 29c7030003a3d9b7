/*
 * Gathers the product ID, MAC, firmware and MCU versions and modes, activation code and reset flag
 * for subscribing a Bluetooth device.
 */
package cn.aldevia.api.http.model.deviceapi.request;

import com.google.gson.annotations.SerializedName;

public class RequestDeviceBluetoothDeviceSubscribe {

    @SerializedName("product_id")
    public String productId;

    public String mac;

    /**
     * The version fields are boxed Integers, so an unset value stays null, and Gson's default
     * settings leave it out rather than sending 0.
     */
    @SerializedName("firmware_version")
    public Integer firmwareVersion;

    @SerializedName("mcu_version")
    public Integer mcuVersion;

    @SerializedName("firmware_mod")
    public String firmwareMod;

    @SerializedName("mcu_mod")
    public String mcuMod;

    @SerializedName("active_code")
    public String activeCode;

    public Boolean reset;
}
