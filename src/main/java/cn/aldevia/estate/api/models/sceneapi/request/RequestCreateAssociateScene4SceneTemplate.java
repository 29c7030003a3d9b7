/*
 * Scene-template association request whose body is exactly a copy of the given SceneCreated, with
 * no fields of its own.
 */
package cn.aldevia.estate.api.models.sceneapi.request;

import androidx.annotation.NonNull;

import cn.aldevia.estate.api.models.sceneapi.SceneCreated;

/**
 * 添加一个场景
 */
public class RequestCreateAssociateScene4SceneTemplate extends SceneCreated {

    public RequestCreateAssociateScene4SceneTemplate(@NonNull SceneCreated sceneCreated) {
        super(sceneCreated);
    }


}
