/*
 * One entry of the access-control authorization list, filled by Gson from the server's JSON.
 * Annotated fields map from snake_case keys, while id, type, order, state, name, mac and
 * authValidFlag map by their field names. Primitive fields keep 0 or false when a key is absent or
 * null.
 */
package cn.aldevia.api.http.model.smartaccessapi;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * 智能门禁授权列表实体类
 */

public class SmartAccessAuthorization {

    /**
     * corp_id : 6a3a547bb4134e01a5628e5d7be2d3f0
     * project_id : 1315585654147424256
     * id : 1341767093882503168
     * person_id : 2309335109624
     * building_id : null
     * person_type : 2
     * type : 1
     * authorized_mode : 1
     * authorized_times : 0
     * order : 8
     * state : 1
     * is_enable : 1
     * mac : 0807DC0F0000_04020001
     * product_id : smart_access_center
     * device_id : 20
     * device_name :
     * building_names :
     * space_value : [1]
     * open_mode_cd : [0,3,4,2,13,1]
     * person_type_cd : [1]
     * order_create_time : 1612426841725
     */

    @SerializedName("corp_id")
    public String corpId;
    @SerializedName("project_id")
    public String projectId;
    public String id;
    @SerializedName("person_id")
    public String personId;
    @SerializedName("person_name")
    public String personName;
    /**
     * Null in the sample, which this String field keeps as null.
     */
    @SerializedName("building_id")
    public String buildingId;
    @SerializedName("person_type")
    public int personType;
    public int type;
    @SerializedName("authorized_mode")
    public int authorizedMode;
    @SerializedName("authorized_times")
    public int authorizedTimes;
    public int order;
    public int state;
    @SerializedName("is_enable")
    public int isEnable;
    public String name;
    public String mac;
    @SerializedName("product_id")
    public String productId;
    /**
     * Held as an int, like the device id passed in the remote-open request.
     */
    @SerializedName("device_id")
    public int deviceId;
    @SerializedName("device_name")
    public String deviceName;
    /**
     * A JSON boolean that stays false when the key is missing.
     */
    @SerializedName("is_online")
    public boolean isOnline;
    @SerializedName("door_lock_name")
    public String doorLockName;
    @SerializedName("building_ids")
    public List<String> buildingIds;
    @SerializedName("building_names")
    public List<String> buildingNames;
    @SerializedName("unit_ids")
    public List<String> unitIds;
    @SerializedName("unit_names")
    public List<String> unitNames;
    /**
     * Sample value [1]; the numbers in the JSON array become Integer elements.
     */
    @SerializedName("space_value")
    public List<Integer> spaceValue;
    @SerializedName("open_mode_cd")//开门方式 0-密码 1-刷卡 2-指纹 3-人脸 4-二维码 13 IC卡
    public List<Integer> openModeCd;
    @SerializedName("person_type_cd")
    public List<Integer> personTypeCd;
    @SerializedName("auth_resident_type")//重点人员，认证类型，该字段只有在种类为2（重点人员时有）  该字段为多选
    public List<Integer> authResidentType;
    /**
     * Held as a long because millisecond stamps such as 1612426841725 exceed the int limit of
     * 2147483647.
     */
    @SerializedName("order_create_time")
    public long orderCreateTime;
    /**
     * A list, unlike the single-valued name fields above.
     */
    @SerializedName("parking_space_name")
    public List<String> parkingSpaceName;
    @SerializedName("parking_space_id")
    public List<String> parkingSpaceId;
    //生物认证权限标志 0-授权成功（正常状态），1-正在进行生物认证授权, 2-生物认证授权失败（异常状态）
    @SerializedName("biz_face_auth_flag")
    public int bizFaceAuthFlag;
    public int authValidFlag;
    @SerializedName("public_area_id")
    public List<String> publicAreaIds;
    @SerializedName("public_area_name")
    public List<String> publicAreaNames;
}
