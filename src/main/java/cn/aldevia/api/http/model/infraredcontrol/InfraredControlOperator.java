/*
 * Gson model of one IPTV operator as listed in ResponseInfraredControlGetIPTVOperatorsByArea, with
 * every field, including country code and IPTV type, kept as a String.
 */
package cn.aldevia.api.http.model.infraredcontrol;

import com.google.gson.annotations.SerializedName;

//        country_code 所属国家
//        iptv_type IPTV类型
//        operator_id 运营商ID
//        operator_name 运营商名称
public class InfraredControlOperator {
    @SerializedName("country_code")
    public String countryCode;
    @SerializedName("iptv_type")
    public String iptvType;
    @SerializedName("operator_id")
    public String operatorId;
    @SerializedName("operator_name")
    public String operatorName;
}
