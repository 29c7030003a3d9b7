/*
 * Data model of one scene linkage action, serialized by Gson. The type string decides which of the
 * other fields apply, as the field notes record: thing id, service and input for invoke_service,
 * and notice name and rules for push. Fields that the chosen type does not use stay null, except
 * the primitive thingState.
 */
package cn.aldevia.estate.api.models.sceneapi;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;

import java.util.List;
import java.util.Map;

import cn.aldevia.api.http.model.sceneapi.SceneActionNoticeRule;

public class SceneAction {

    /**
     * The given type replaces the invoke_service field default.
     */
    public SceneAction(@NonNull String type) {
        this.type = type;
    }

    /**
     * 联动动作类型
     * "invoke_service"： 服务响应
     * "thing_state": 设备状态改变
     * "push": push 配置的设置
     */
    public String type = "invoke_service";

    /**
     * 启/禁用规则(影响type:"invoke_service", "thing_state")
     * <p>
     * 值为true, 规则启用
     * 值为false, 规则禁用
     */
    public Boolean enable;

    /**
     * 设备id(影响type:"invoke_service")
     */
    @SerializedName("thing_id")
    public String thingId;

    /**
     * 引用push配置的名字(影响type:"push")
     */
    @SerializedName("notice_name")
    public String noticeName;

    /**
     * 请求内容(影响type:"invoke_service")
     */
    public Map<String, Object> input;

    /**
     * 服务名字(影响type:"invoke_service")
     */
    public String service;

    /**
     * push名字
     */
    public String description;

    /**
     * 推送规则(影响type:"push")
     */
    @SerializedName("notice_rules")
    public List<SceneActionNoticeRule> noticeRules;

    /**
     * Product, device and scene identifiers, and the service and template descriptors below, are
     * plain nullable strings that nothing in this class fills.
     */
    @SerializedName("product_id")
    public String productId;

    public String mac;

    @SerializedName("scene_id")
    public String sceneId;

    @SerializedName("service_type")
    public String serviceType;

    public String content;

    @SerializedName("template_type")
    public String templateType;

    /**
     * 目前已知(echo, invoke, BC_5G1)
     */
    public String xnms;

    /**
     * Because it is a primitive, this field is always serialized, as 0 when it was never set,
     * unlike the nullable Integer duration fields.
     */
    @SerializedName("thing_state")
    public int thingState;

    @SerializedName("service_subclass")
    public String serviceSubclass;

    /**
     * Hours and minutes travel as separate keys, and each may be null independently.
     */
    @SerializedName("duration_hour")
    public Integer durationHour;

    @SerializedName("duration_min")
    public Integer durationMin;
}
