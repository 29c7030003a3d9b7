/*
 * One face-recognition material record from the query response, filled by Gson. Times stay as
 * Strings, because Gson's reader turns a JSON number like 1614074738402 into the text
 * "1614074738402".
 */
package cn.aldevia.api.http.model.smartaccessapi;

import com.google.gson.annotations.SerializedName;

/**
 * 接口 智能门禁-门禁刷脸出入-人脸识别素材查询
 * smart_access-{projectId}/face_recognition/read
 * [GET]
 * 参数:RequestSmartAccessGetFaceRecognitionMaterials
 * 响应：ResponseSmartAccessGetFaceRecognitionMaterials
 */
public class SmartAccessFaceRecognitionMaterial {
    /**
     * id : 2220119168653
     * person_type : 0
     * person_id : 2219474126084
     * channel : 1
     * create_time : 1614074738402
     * submitter_id : 2213970680078
     * corp_id : 828a5090f9d24d73943b7ed48115bbb5
     * project_id : 1342345145355034624
     * remarks : 2
     * submitter_type : 2
     * submitter_user_id : null
     * update_time : 1614482790874
     */

    public String id;
    /**
     * Declared as Object, so Gson picks the Java type from the JSON token: the sample 0 comes back
     * as a Double 0.0, and an array would come back as a List.
     */
    @SerializedName("person_type")
    public Object personType;
    @SerializedName("person_name")
    public String personName;
    @SerializedName("person_id")
    public String personId;
    public int channel;
    @SerializedName("image_url")
    public String imageUrl;
    @SerializedName("create_time")
    public String createTime;
    @SerializedName("submitter_id")
    public String submitterId;
    @SerializedName("corp_id")
    public String corpId;
    @SerializedName("project_id")
    public String projectId;
    public int remarks;
    @SerializedName("submitter_type")
    public int submitterType;
    /**
     * The sample sends null, and an int field then keeps 0, so 0 cannot be told apart from an
     * absent value.
     */
    @SerializedName("submitter_user_id")
    public int submitterUserId;
    @SerializedName("update_time")
    public String updateTime;
}
