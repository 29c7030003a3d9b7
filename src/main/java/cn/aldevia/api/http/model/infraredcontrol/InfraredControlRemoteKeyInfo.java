/*
 * Gson model of the keys for one remote model: its brand, category and index, a list of
 * InfraredControlRemoteKey entries and two appliance flags.
 */
package cn.aldevia.api.http.model.infraredcontrol;

import com.google.gson.annotations.SerializedName;

import java.util.List;

//brand_id 品牌ID
//category_id 电器类型ID
//duplicate_power 是否是双电源
//key_list 该型号支持的标准键值对列表
//remote_index 遥控器型号
//single_air 是否是单向空调
public class InfraredControlRemoteKeyInfo {
    @SerializedName("brand_id")
    public String brandId;
    @SerializedName("category_id")
    public String categoryId;
    /**
     * Boolean objects, so an absent flag parses as null rather than false.
     */
    @SerializedName("duplicate_power")
    public Boolean duplicatePower;
    @SerializedName("key_list")
    public List<InfraredControlRemoteKey> keyList;
    @SerializedName("remote_index")
    public String remoteIndex;
    @SerializedName("single_air")
    public Boolean singleAir;
}
