/*
 * One logged output value with field, name, value and value specs, all strings.
 */
package cn.aldevia.api.http.model.sceneapi;

import com.google.gson.annotations.SerializedName;

public class SceneLogActionOutput {
    public String field;
    @SerializedName("field_name")
    public String fieldName;
    public String value;
    @SerializedName("value_specs")
    public String valueSpecs;
}
