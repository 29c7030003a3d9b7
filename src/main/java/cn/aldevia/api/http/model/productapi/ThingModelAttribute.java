/*
 * One attribute of a thing model; min and max are nullable Long, so absent bounds stay null rather
 * than 0.
 */
package cn.aldevia.api.http.model.productapi;

import com.google.gson.annotations.SerializedName;

public class ThingModelAttribute {
    public String field;
    @SerializedName("field_name")
    public ThingModelName fieldName;
    public ThingModelType type;
    public String access;
    public String symbol;
    public Long min;
    public Long max;
    /**
     * Named defaultValue because default is a Java keyword; the JSON key stays default.
     */
    @SerializedName("default")
    public String defaultValue;
}
