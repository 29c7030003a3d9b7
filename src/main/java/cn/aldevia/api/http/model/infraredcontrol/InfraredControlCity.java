/*
 * Gson model of one city, tied to its province through provinceId, the same key
 * InfraredControlProvince carries.
 */
package cn.aldevia.api.http.model.infraredcontrol;

import com.google.gson.annotations.SerializedName;

//        city_id 城市ID
//        city_name 城市名
//        province_id 省份ID
public class InfraredControlCity {
    @SerializedName("city_id")
    public String cityId;
    @SerializedName("city_name")
    public String cityName;
    @SerializedName("province_id")
    public String provinceId;
}
