/*
 * Gson model of a device as listed for a product, holding identity, state, firmware and ownership
 * fields. Most of its dates and ids are strings.
 */
package cn.aldevia.api.http.model.deviceapi;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class DeviceProductDevice {

    public String domain;

    /**
     * Reverse of DeviceAuthority: reads id or device_id, but writes id.
     */
    @SerializedName(value = "id", alternate = "device_id")
    public int id;

    @SerializedName("product_id")
    public String productId;

    public String name;

    public String mac;
    /**
     * groups and tags stay null when their keys are absent.
     */
    public List<String> groups;

    @SerializedName("is_active")
    public boolean isActive;

    @SerializedName("is_online")
    public boolean isOnline;

    /**
     * online_count is a String here, while DeviceVirtualDevice reads the same key as a long.
     */
    @SerializedName("online_count")
    public String onlineCount;

    @SerializedName("creator_type")
    public int creatorType;

    @SerializedName("firmware_version")
    public int firmwareVersion;

    @SerializedName("firmware_mod")
    public String firmwareMod;

    @SerializedName("mcu_mod")
    public String mcuMod;

    @SerializedName("mcu_version")
    public int mcuVersion;

    @SerializedName("active_date")
    public String activeDate;

    @SerializedName("last_login")
    public String lastLogin;

    public List<String> tags;

    @SerializedName("corp_id")
    public String corpId;

    @SerializedName("last_reset")
    public String lastReset;

    @SerializedName("last_login_ip")
    public String lastLoginIp;

    @SerializedName("region_id")
    public String regionId;

    @SerializedName("dealer_scope")
    public String dealerScope;

    @SerializedName("creator_id")
    public String creatorId;

    @SerializedName("heavy_buyer")
    public String heavyBuyer;

    @SerializedName("create_time")
    public String createTime;

}
