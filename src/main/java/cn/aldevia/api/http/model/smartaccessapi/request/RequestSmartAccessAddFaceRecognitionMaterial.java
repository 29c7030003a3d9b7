/*
 * Body of the add-face-material POST, serialized by Gson with snake_case keys; its reply is
 * SmartAccessAddFaceRecognitionMaterial.
 */
package cn.aldevia.api.http.model.smartaccessapi.request;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * 接口 智能门禁-新增刷脸出入．人脸识别素材添加
 * /smart_access-{projectId}/face_recognition/write
 * [POST]
 * <p>
 * 响应是 Res:SmartAccessAddFaceRecognitionMaterial
 */
public class RequestSmartAccessAddFaceRecognitionMaterial {

    /**
     * person_id : 221984526400569
     * person_type : [1]
     * channel : 1
     * effective_time : 1614221810920
     * expired_time : 1614221810920
     * resident_type : 0
     * image_base64 : [pic1]
     */

    @SerializedName("person_id")
    public String personId;
    @SerializedName("person_name")
    public String personName;
    /**
     * A boxed Integer, so an unset value stays null; with Gson's default settings, null fields are
     * left out of the JSON.
     */
    public Integer channel;
    @SerializedName("image_url")
    public String imageUrl;
    /**
     * Times are Strings, so a millisecond value like 1614221810920 is written as quoted text.
     */
    @SerializedName("effective_time")
    public String effectiveTime;
    @SerializedName("expired_time")
    public String expiredTime;
    @SerializedName("resident_type")
    public Integer residentType;//人员类型，0: 业主1:家属，2:租户，3:随员,默认为0，非必填字段
    @SerializedName("image_base64")
    public String imageBase64;
    /**
     * A list, as in the sample [1].
     */
    @SerializedName("person_type")
    public List<Integer> personType;
    public String remarks;//备注，汉字
}
