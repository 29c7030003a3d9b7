package cn.aldevia.api.http.model.sceneapi.response;

import cn.aldevia.api.http.model.sceneapi.Scene;

/**
 * 创建场景
 */
public class ResponseSceneCreateScene extends Scene {
}
