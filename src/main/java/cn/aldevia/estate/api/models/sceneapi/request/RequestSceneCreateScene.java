/*
 * Create-scene request whose body is a field-by-field copy of the given SceneCreated.
 */
package cn.aldevia.estate.api.models.sceneapi.request;

import androidx.annotation.NonNull;

import cn.aldevia.estate.api.models.sceneapi.SceneCreated;

/**
 * 添加一个场景
 */
public class RequestSceneCreateScene extends SceneCreated {

    public RequestSceneCreateScene(@NonNull SceneCreated sceneCreated) {
        super(sceneCreated);
    }

}
