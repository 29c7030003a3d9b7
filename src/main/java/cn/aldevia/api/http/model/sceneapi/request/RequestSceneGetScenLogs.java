package cn.aldevia.api.http.model.sceneapi.request;

import cn.aldevia.api.http.model.common.RequestQuery;

/**
 * 获取场景执行日志
 */
public class RequestSceneGetScenLogs extends RequestQuery {

}
