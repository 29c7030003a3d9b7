/*
 * Query parameters for reading face materials, which add a channel id and an optional person id to
 * the shared query fields of RequestQuery.
 */
package cn.aldevia.api.http.model.smartaccessapi.request;

import cn.aldevia.api.http.model.common.RequestQuery;

import com.google.gson.annotations.SerializedName;

/**
 * 接口 智能门禁-门禁刷脸出入-人脸识别素材查询
 * /smart_access-{projectId}/face_recognition/read
 * [GET]
 * <p>
 * 响应是 ResponseSmartAccessGetFaceRecognitionMaterials
 */
public class RequestSmartAccessGetFaceRecognitionMaterials extends RequestQuery {

    @SerializedName("channel_id")
    public int channelId=1;//分发通道id，默认值为1，必填
    @SerializedName("person_id")
    public String personId;//人员id，非必填
}
