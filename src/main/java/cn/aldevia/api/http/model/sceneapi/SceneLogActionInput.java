/*
 * One logged input value with its field, symbol, display name and value specs, all strings.
 */
package cn.aldevia.api.http.model.sceneapi;

import com.google.gson.annotations.SerializedName;

public class SceneLogActionInput {
    public String field;
    public String symbol;
    @SerializedName("field_name")
    public String fieldName;
    public String value;
    @SerializedName("value_specs")
    public String valueSpecs;

}
