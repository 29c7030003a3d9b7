/*
 * One service of a thing model; the singular JSON keys input and output fill the inputs and
 * outputs lists of ThingModelField.
 */
package cn.aldevia.api.http.model.productapi;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ThingModelService {
    public String service;
    @SerializedName("service_name")
    public ThingModelName serviceName;
    @SerializedName("input")
    public List<ThingModelField> inputs;
    @SerializedName("output")
    public List<ThingModelField> outputs;
    public ThingModelCode code;

}
