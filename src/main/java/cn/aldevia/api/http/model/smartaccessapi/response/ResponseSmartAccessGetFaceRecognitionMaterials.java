package cn.aldevia.api.http.model.smartaccessapi.response;

import cn.aldevia.api.http.model.BaseListResponse;
import cn.aldevia.api.http.model.BaseStatusResponse;
import cn.aldevia.api.http.model.smartaccessapi.SmartAccessFaceRecognitionMaterial;

/**
 * 获取人脸识别资料列表
 */

public class ResponseSmartAccessGetFaceRecognitionMaterials extends BaseStatusResponse<BaseListResponse<SmartAccessFaceRecognitionMaterial>> {
}
