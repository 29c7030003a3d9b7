/*
 * Describes one monitoring device as returned in the monitor list. Snake_case JSON keys are bound
 * to camelCase fields through @SerializedName, while single-word keys such as mac, name, sn and
 * domain bind by field name alone.
 */
package cn.aldevia.api.http.model.monitorapi;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class MonitorDevice {

    public List<String> groups;

    /**
     * The numeric device id, like firmwareVersion and mcuVersion, is an int, so a missing key
     * reads as 0.
     */
    public int id;

    @SerializedName("is_active") public boolean isActive;

    @SerializedName("is_online") public boolean isOnline;

    @SerializedName("is_valid") public boolean isValid;

    public String mac;

    public String name;

    /**
     * Dates and times are kept as raw strings, and their format is not checked here.
     */
    @SerializedName("active_date") public String activeDate;

    public String domain;

    @SerializedName("end_time") public String endTime;

    @SerializedName("firmware_mod") public String firmwareMod;

    @SerializedName("firmware_version") public int firmwareVersion;

    @SerializedName("last_reset") public String lastReset;

    @SerializedName("start_time") public String startTime;

    @SerializedName("last_login") public String lastLogin;

    public String sn;

    @SerializedName("region_id") public String regionId;

    @SerializedName("product_id") public String productId;

    @SerializedName("mcu_mod") public String mcuMod;

    @SerializedName("last_login_ip") public String lastLoginIp;

    @SerializedName("mcu_version") public int mcuVersion;

    @SerializedName("create_time") public String createTime;
}
