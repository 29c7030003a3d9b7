/*
 * Modify-scene request: the scene fields are copied from a SceneCreated or filled in after the
 * empty constructor, plus a status field that neither constructor sets.
 */
package cn.aldevia.estate.api.models.sceneapi.request;

import androidx.annotation.NonNull;

import cn.aldevia.estate.api.models.sceneapi.SceneCreated;

/**
 * 请求修改场景的请求对象
 */
public class RequestSceneModifyScene extends SceneCreated {

    public RequestSceneModifyScene() {
        super();
    }

    public RequestSceneModifyScene(@NonNull SceneCreated sceneCreated) {
        super(sceneCreated);
    }

    /**
     * 修改场景的状态
     */
    public Integer status;

}
