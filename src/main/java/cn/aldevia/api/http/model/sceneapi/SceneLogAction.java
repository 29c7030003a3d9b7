/*
 * One logged action with its inputs, outputs, notice rules and results.
 */
package cn.aldevia.api.http.model.sceneapi;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SceneLogAction {
    public String type = "invoke_service";
    public String content;
    /**
     * Declared Object, so Gson keeps whatever JSON type arrives: a string as String, a number as
     * Double, an object as a Map.
     */
    @SerializedName("scene_id")
    public Object sceneId;
    @SerializedName(("notice_name"))
    public String noticeName;
    @SerializedName(("product_id"))
    public String productId;
    @SerializedName(("thing_id"))
    public String thingId;
    @SerializedName(("service_type"))
    public String serviceType;
    @SerializedName(("service_subclass"))
    public String serviceSubclass;
    public List<SceneLogActionInput> inputs;
    public List<SceneLogActionOutput> outputs;
    public Boolean enable;
    public List<SceneActionNoticeRule> rules;
    /**
     * execResult and result are ints, so both read 0 when absent; contentType and time use their
     * Java names as keys.
     */
    @SerializedName("exec_result")
    public int execResult;
    public int result;
    @SerializedName("scene_name")
    public String sceneName;
    public String contentType;
    public String time;
    public String xnms;
    @SerializedName("push_order")
    public Boolean pushOrder;
}
