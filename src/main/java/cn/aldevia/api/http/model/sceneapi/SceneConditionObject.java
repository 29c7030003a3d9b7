/*
 * Joins the condition list with an operator, serialized as type and defaulting to and.
 */
package cn.aldevia.api.http.model.sceneapi;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SceneConditionObject {
    @SerializedName("type")
    public String operationType = "and";

    public List<SceneCondition> list;
}
