/*
 * Logged trigger; type starts as tml, and besides event ids it can carry a time, a cron string and
 * a single extra comparison.
 */
package cn.aldevia.api.http.model.sceneapi;

import com.google.gson.annotations.SerializedName;

public class SceneLogTrigger {
    public String type = "tml";
    @SerializedName("product_id")
    public String productId;
    public String xnms;
    @SerializedName("thing_id")
    public String thingId;
    @SerializedName("event_id")
    public String eventId;
    @SerializedName("event_application")
    public String eventApplication;
    @SerializedName("event_classification")
    public String eventClassification;
    public String time;
    @SerializedName("event_instance_id")
    public String eventInstanceId;
    public String cron;

    public SceneExtraCondition condition;
}
