/*
 * Holds a list of extra conditions under the key condition.
 */
package cn.aldevia.api.http.model.sceneapi;

import java.util.List;

public class SceneExtra {
    public List<SceneExtraCondition> condition;
}
