package cn.aldevia.api.http.model.sceneapi.request;

import cn.aldevia.api.http.model.sceneapi.SceneIncomplete;

/**
 * 补全未完成的场景
 */
public class RequestSceneCompleteIncompleteScene extends SceneIncomplete{
}
