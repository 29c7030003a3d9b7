package cn.aldevia.api.http.model.sceneapi.response;

import cn.aldevia.api.http.model.BaseListResponse;
import cn.aldevia.api.http.model.sceneapi.SceneLogDetail;

/**
 * 场景执行日志详情
 */
public class ResponseSceneGetSceneLogsDetail extends BaseListResponse<SceneLogDetail> {
}
