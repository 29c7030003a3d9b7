package cn.aldevia.api.http.model.smartaccessapi;

/**
 * 接口 智能门禁-新增刷脸出入．人脸识别素材添加
 * [POST]
 * <p>
 * 请求:RequestSmartAccessAddFaceRecognitionMaterial
 */
public class SmartAccessAddFaceRecognitionMaterial {

    /**
     * msg : 添加人脸成功
     * code : 2010
     */

    public String msg;
    public String code;
    /**
     * Unlike the sample above, these two may come back absent, in which case Gson leaves them
     * null.
     */
    public String content;
    public String id;
}
