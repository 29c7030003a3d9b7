package cn.aldevia.api.http.model.sceneapi.response;

/**
 * 获取情景模板
 */
public class ResponseSceneGetSceneTemplate extends ResponseSceneGetIncompleteScenes {
}
