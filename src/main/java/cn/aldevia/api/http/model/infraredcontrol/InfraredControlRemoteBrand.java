/*
 * Gson model of one remote brand, the element type of both brand list responses.
 */
package cn.aldevia.api.http.model.infraredcontrol;

import com.google.gson.annotations.SerializedName;

//        brand_id  品牌ID
//        brand_name 品牌名称
public class InfraredControlRemoteBrand {
    @SerializedName("brand_id")
    public String brandId;
    @SerializedName("brand_name")
    public String brandName;
}
