/*
 * One comparison with field, current value, compare type and compare value; a JSON number is read
 * into these strings as its text.
 */
package cn.aldevia.api.http.model.sceneapi;

import com.google.gson.annotations.SerializedName;

public class SceneExtraCondition {
    public String field;

    @SerializedName("current_value")
    public String currentValue;

    @SerializedName("compare_type")
    public String compareType;

    @SerializedName("compare_value")
    public String compareValue;
}
