/*
 * Gson model of one device record, extending DeviceAuthority so it also carries id, authority and
 * subRole. @SerializedName ties each camelCase field to its snake_case JSON key. Primitive fields
 * read as 0 or false when the key is absent, so a missing flag looks the same as a false one.
 */
package cn.aldevia.api.http.model.deviceapi;

import com.google.gson.annotations.SerializedName;

public class Device extends DeviceAuthority {

    public String mac;
    public String sn;
    public String name;
    @SerializedName("active_code")
    public String activeCode;
    public String subcode;
    @SerializedName("authorize_code")
    public String authorizeCode;
    /**
     * Firmware and MCU versions are ints while their mod fields are strings.
     */
    @SerializedName("firmware_version")
    public int firmwareVersion;
    @SerializedName("firmware_mod")
    public String firmwareMod;
    @SerializedName("access_key")
    public int accessKey;
    @SerializedName("last_login")
    public String lastLogin;
    @SerializedName("is_active")
    public boolean isActive;
    @SerializedName("active_date")
    public String activeDate;
    @SerializedName("mcu_version")
    public int mcuVersion;
    @SerializedName("mcu_mod")
    public String mcuMod;
    @SerializedName("has_pairing")
    public boolean hasPairing;
    @SerializedName("pairing_key")
    public String pairingKey;
    @SerializedName("pairing_id")
    public String pairingId;

    @SerializedName("is_online")
    public boolean isOnline;

    /**
     * Reads either is_gateway_device or is_gateway; writing always uses is_gateway_device.
     */
    @SerializedName(value = "is_gateway_device", alternate = "is_gateway")
    public boolean isGatewayDevice;

    @SerializedName("gateway_id")
    public int gatewayId;

    @SerializedName("subscribe_date")
    public String subscribeDate;
    @SerializedName("soft_init_date")
    public String softInitDate;
    @SerializedName("product_id")
    public String productId;
    public int source;
}
