package cn.aldevia.api.http.model.sceneapi.response;

import cn.aldevia.api.http.model.BaseStatusResponse;
import cn.aldevia.api.http.model.sceneapi.Scene;

/**
 * 关联场景到场景模板
 */
public class ResponseSceneAssociateScene2SceneTemplate extends BaseStatusResponse<Scene> {


}
