/*
 * One input, output or extra field; require, min and max are primitives, so missing keys read as
 * false and 0.
 */
package cn.aldevia.api.http.model.productapi;

import com.google.gson.annotations.SerializedName;

import java.util.Map;

public class ThingModelField {
    public String field;
    @SerializedName("field_name")
    public ThingModelName fieldName;
    public ThingModelType type;
    public boolean require;
    public int max;
    public int min;
    public Map<String, Object> extend;
}
