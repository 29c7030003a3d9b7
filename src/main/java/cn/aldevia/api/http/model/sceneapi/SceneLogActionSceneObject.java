/*
 * Wraps a single nullable success flag.
 */
package cn.aldevia.api.http.model.sceneapi;

public class SceneLogActionSceneObject {
    public Boolean success;
}
