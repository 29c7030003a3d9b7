/*
 * Holds what the server returns for a newly registered device: ids, access key, mac, name, and
 * firmware and MCU versions with their mods.
 */
package cn.aldevia.api.http.model.deviceapi.response;

import com.google.gson.annotations.SerializedName;

/**
 * 设备信息 模型类
 *
 */
public class ResponseDeviceRegisterNewDevice {
    /**
     * Numeric here, so a non-numeric "device_id" makes Gson fail the whole parse, and an absent
     * one leaves 0.
     */
    @SerializedName("device_id")
    public int deviceId;
    @SerializedName("product_id")
    public String productId;
    @SerializedName("access_key")
    public String accessKey;
    public String mac;
    public String name;

    /**
     * Absent "firmware_version" or "mcu_version" reads as 0, so a missing version looks the same
     * as version 0.
     */
    @SerializedName("firmware_version")
    public int firmwareVersion;
    @SerializedName("firmware_mod")
    public String firmwareMod;

    @SerializedName("mcu_version")
    public int mcuVersion;
    @SerializedName("mcu_mod")
    public String mcuMod;
}
