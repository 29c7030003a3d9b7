package cn.aldevia.api.http.model.sceneapi.response;

import cn.aldevia.api.http.model.BaseStatusResponse;
import cn.aldevia.api.http.model.sceneapi.SceneIncompleteHolder;

/**
 * 获取未完成的场景
 */
public class ResponseSceneGetIncompleteScenes extends BaseStatusResponse<SceneIncompleteHolder> {

}
