/*
 * Create-scene request body; its constructor hands the given SceneCreated to the superclass
 * constructor.
 */
package cn.aldevia.api.http.model.sceneapi.request;

import cn.aldevia.api.http.model.sceneapi.SceneCreated;

/**
 * 创建场景
 */
public class RequestSceneCreateScene extends SceneCreated {

    public RequestSceneCreateScene(SceneCreated sceneCreated) {
        super(sceneCreated);
    }

}
