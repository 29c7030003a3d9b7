/*
 * Class with no fields; Gson writes an instance as an empty object.
 */
package cn.aldevia.api.http.model.sceneapi;

public class SceneEvent {
}
