package cn.aldevia.api.http.model.sceneapi.request;

import cn.aldevia.api.http.model.common.RequestQuery;

/**
 * 获取场景执行日志详情
 */
public class RequestSceneGetSceneLogsDetail extends RequestQuery {


}
