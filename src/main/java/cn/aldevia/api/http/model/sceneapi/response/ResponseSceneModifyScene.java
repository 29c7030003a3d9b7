package cn.aldevia.api.http.model.sceneapi.response;

import cn.aldevia.api.http.model.sceneapi.Scene;

/**
 * 修改场景
 */
public class ResponseSceneModifyScene extends Scene {
}
