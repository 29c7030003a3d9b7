/*
 * Modify-scene request: SceneCreated's fields plus a nullable status.
 */
package cn.aldevia.api.http.model.sceneapi.request;

import cn.aldevia.api.http.model.sceneapi.SceneCreated;

/**
 * 修改场景
 */
public class RequestSceneModifyScene extends SceneCreated {

    /**
     * Builds an empty request with no SceneCreated to pass on.
     */
    public RequestSceneModifyScene() {
    }

    public RequestSceneModifyScene(SceneCreated sceneCreated) {
        super(sceneCreated);
    }

    /**
     * 状态
     */
    public Integer status;

}
