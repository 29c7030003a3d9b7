/*
 * Gson model of one province, the top of the province, city and area chain linked by ID.
 */
package cn.aldevia.api.http.model.infraredcontrol;

import com.google.gson.annotations.SerializedName;

//        province_id 省份ID
//        province_name 省份名称
public class InfraredControlProvince {
    @SerializedName("province_id")
    public String provinceId;
    @SerializedName("province_name")
    public String provinceName;
}
