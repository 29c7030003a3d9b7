/*
 * Request body carrying every SceneCreated field; the constructor passes an existing SceneCreated
 * straight to the superclass constructor.
 */
package cn.aldevia.api.http.model.sceneapi.request;

import cn.aldevia.api.http.model.sceneapi.SceneCreated;

/**
 * 为场景模板创建关联场景
 */
public class RequestCreateAssociateScene4SceneTemplate extends SceneCreated {

    public RequestCreateAssociateScene4SceneTemplate(SceneCreated sceneCreated) {
        super(sceneCreated);
    }
}
