package cn.aldevia.api.http.model.sceneapi.request;

import cn.aldevia.api.http.model.common.RequestQuery;

/**
 * 获取分页场景或情景列表
 */
public class RequestSceneGetScenes extends RequestQuery {

}
