/*
 * A Gson model for a band device record, with @SerializedName mapping the snake_case JSON keys to
 * camelCase fields.
 */
package cn.aldevia.estate.api.models.bandapi;

import com.google.gson.annotations.SerializedName;

public class BandMonitor {

    public int id;
    @SerializedName("product_id")
    public String productId;
    public String name;
    public String mac;
    @SerializedName("device_type")
    public String deviceType;
    @SerializedName("is_active")
    public boolean hasActive;
    @SerializedName("is_online")
    public boolean isOnline;
    @SerializedName("sign_menus")
    public Object signMenus;
    public Object property;
    public String sn;
    /**
     * lat and log are boxed Doubles, so a missing coordinate stays null instead of becoming 0.0.
     */
    public Double lat;
    public Double log;

}
