package cn.aldevia.api.http.model.infraredcontrol;

import com.google.gson.annotations.SerializedName;

//area_id 区域ID
//area_name 区域名称
//brand_id 品牌ID
//brand_name 品牌名称
//category_id 电器类型ID
//iptv_type iptv类型
//operator_id 运营商ID
//operator_name 运营商名称
//remote_id 遥控器ID
//remote_index 遥控器型号
//remote_name 遥控器名称


public class InfraredControlRemote {
    /**
     * Saved remote; its fields mirror RequestInfraredControlAddRemotes plus remoteId and
     * timestamp.
     */
    @SerializedName("area_id")
    public String areaId;
    @SerializedName("area_name")
    public String areaName;
    @SerializedName("brand_id")
    public String brandId;
    @SerializedName("brand_name")
    public String brandName;
    @SerializedName("category_id")
    public String categoryId;
    @SerializedName("iptv_type")
    public String iptvType;
    @SerializedName("operator_id")
    public String operatorId;
    @SerializedName("operator_name")
    public String operatorName;
    @SerializedName("remote_id")
    public String remoteId;
    @SerializedName("remote_index")
    public String remoteIndex;
    @SerializedName("remote_name")
    public String remoteName;
    /**
     * Short JSON key "t"; boxed Long, so null when the server omits it.
     */
    @SerializedName("t")
    public Long timestamp;
}
