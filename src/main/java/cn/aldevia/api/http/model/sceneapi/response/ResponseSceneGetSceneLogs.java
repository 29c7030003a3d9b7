package cn.aldevia.api.http.model.sceneapi.response;

import cn.aldevia.api.http.model.BaseListResponse;
import cn.aldevia.api.http.model.sceneapi.SceneLog;

/**
 * 场景执行日志
 */
public class ResponseSceneGetSceneLogs extends BaseListResponse<SceneLog> {
}
