/*
 * Same comparison fields as SceneExtraCondition, kept as a separate type for SceneLogCondition's
 * list.
 */
package cn.aldevia.api.http.model.sceneapi;

import com.google.gson.annotations.SerializedName;

public class SceneLogExtraCondition {
    public String field;

    @SerializedName("current_value")
    public String currentValue;

    @SerializedName("compare_type")
    public String compareType;

    @SerializedName("compare_value")
    public String compareValue;
}
