package cn.aldevia.api.http.model.smartaccessapi.response;

import cn.aldevia.api.http.model.BaseStatusResponse;
import cn.aldevia.api.http.model.smartaccessapi.SmartAccessAddFaceRecognitionMaterial;

/**
 * 添加人脸识别资料
 */

public class ResponseSmartAccessAddFaceRecognitionMaterial extends BaseStatusResponse<SmartAccessAddFaceRecognitionMaterial> {
}
