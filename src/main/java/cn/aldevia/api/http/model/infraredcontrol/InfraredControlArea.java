/*
 * Gson model of one area in the infrared remote location lookup, linked upward to its city and
 * province by ID strings.
 */
package cn.aldevia.api.http.model.infraredcontrol;

import com.google.gson.annotations.SerializedName;

//        area_id 区域ID
//        area_name 区域名称
//        city_id 城市ID
//        province_id 省份ID
public class InfraredControlArea {
    @SerializedName("area_id")
    public String areaId;
    @SerializedName("area_name")
    public String areaName;
    @SerializedName("city_id")
    public String cityId;
    @SerializedName("province_id")
    public String provinceId;
}
