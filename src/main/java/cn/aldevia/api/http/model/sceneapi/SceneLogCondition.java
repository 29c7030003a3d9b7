/*
 * One logged condition; type starts as tml_attribute, and params holds week, clock, day and month
 * ranges.
 */
package cn.aldevia.api.http.model.sceneapi;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SceneLogCondition {

    public String type = "tml_attribute";

    @SerializedName("product_id")
    public String productId;

    public String xnms;

    @SerializedName("thing_id")
    public String thingId;

    @SerializedName("event_application")
    public String eventApplication;
    @SerializedName("event_classification")
    public String eventClassification;
    @SerializedName("event_id")
    public String eventId;

    /**
     * The JSON key is file_list; renaming the Java field changes nothing on the wire, but the key
     * must stay.
     */
    @SerializedName("file_list")
    public List<SceneLogExtraCondition> fieldList;

    public SceneLogConditionParams params;

}
