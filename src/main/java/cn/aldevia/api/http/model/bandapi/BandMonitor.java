/*
 * Monitored device record; lat and lon are boxed Doubles, so they stay null when absent, while
 * property and signMenus are kept as raw Object.
 */
package cn.aldevia.api.http.model.bandapi;

import com.google.gson.annotations.SerializedName;

public class BandMonitor {

    public int id;
    public String name;
    public String mac;
    public Double lat;
    public Double lon;
    @SerializedName("is_online")
    public boolean isOnline;
    /**
     * The JSON key is_active lands in hasActive.
     */
    @SerializedName("is_active")
    public boolean hasActive;
    public Object property;
    @SerializedName("product_id")
    public String productId;
    @SerializedName("sign_menus")
    public Object signMenus;
    @SerializedName("device_type")
    public String deviceType;
    public String sn;
}
