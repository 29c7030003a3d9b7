/*
 * One scene condition; type defaults to tml_attribute and keeps that value after parsing unless
 * the JSON gives type, because the implicit no-argument constructor runs the initializer.
 */
package cn.aldevia.api.http.model.sceneapi;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SceneCondition {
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
    /**
     * The JSON key is event_status although the field is eventState; both ints read 0 when absent.
     */
    @SerializedName("event_status")
    public int eventState;
    @SerializedName("thing_state")
    public int thingState;
    public String mac;
    public String description;

    public List<SceneExtraCondition> condition;

    //    时间条件的时间范围
    public SceneTimeRangeParams params;

    @SerializedName("can_modify")
    public Boolean canModify;

}
