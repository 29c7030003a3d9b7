/*
 * One scene action; the same class carries service-call fields, notice fields and durations, and
 * the only constructor requires the type string.
 */
package cn.aldevia.api.http.model.sceneapi;

import com.google.gson.annotations.SerializedName;

import java.util.List;
import java.util.Map;

public class SceneAction {

    // 动作类型，默认 invoke_service
    public String type = "invoke_service";

    @SerializedName("product_id")
    public String productId;
    public String xnms;

    @SerializedName("service_type")
    public String serviceType;
    @SerializedName("service_subclass")
    public String serviceSubclass;
    @SerializedName("thing_id")
    public String thingId;

    public Map<String, Object> input;
    public String service;
    public String description;

    @SerializedName("template_type")
    public String templateType;

    public String content;
    public Boolean enable;

    @SerializedName("notice_name")
    public String noticeName;
    @SerializedName("notice_rules")
    public List<SceneActionNoticeRule> noticeRules;
    public String mac;
    @SerializedName("scene_id")
    public String sceneId;
    @SerializedName("thing_state")
    public int thingState;

    /**
     * Integer durations stay null and, under Gson's default settings, are left out of the JSON
     * when unset, while the int thingState is always written, as 0 if never set.
     */
    @SerializedName("duration_hour")
    public Integer durationHour;

    @SerializedName("duration_min")
    public Integer durationMin;

    public SceneAction(String type) {
        this.type = type;
    }
}
