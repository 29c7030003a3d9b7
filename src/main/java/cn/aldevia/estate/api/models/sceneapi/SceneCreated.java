/*
 * Shared body of the scene create, modify and template association requests. It holds the name,
 * icon, description and type, the triggers, conditions and actions, push configurations keyed by
 * string, the execution mode, edge gateways and a display option. The copy constructor lets each
 * request subclass start from an existing scene.
 */
package cn.aldevia.estate.api.models.sceneapi;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;

import java.util.List;
import java.util.Map;

import cn.aldevia.api.http.model.sceneapi.SceneActionObject;
import cn.aldevia.api.http.model.sceneapi.SceneConditionObject;
import cn.aldevia.api.http.model.sceneapi.SceneEdgeGateway;
import cn.aldevia.api.http.model.sceneapi.ScenePushConfig;
import cn.aldevia.api.http.model.sceneapi.SceneThingTrigger;

public class SceneCreated {

    public SceneCreated() {
    }

    /**
     * Copies all eleven fields by reference, so the lists, map and nested objects are shared with
     * the source, and later changes to them show in both objects.
     */
    public SceneCreated(@NonNull SceneCreated sceneCreated) {
        this.name = sceneCreated.name;
        this.icon = sceneCreated.icon;
        this.description = sceneCreated.description;
        this.type = sceneCreated.type;
        this.triggers = sceneCreated.triggers;
        this.conditions = sceneCreated.conditions;
        this.actions = sceneCreated.actions;
        this.pushConfig = sceneCreated.pushConfig;
        this.execMode = sceneCreated.execMode;
        this.edgeGateways = sceneCreated.edgeGateways;
        this.displayOption = sceneCreated.displayOption;
    }

    /**
     * 场景名称
     */
    public String name;

    /**
     * 场景描述
     */
    public String description;

    /**
     * 场景图标
     */
    public String icon;

    /**
     * <p>
     * 1: 场景
     * 4: 场景模板
     */
    public int type;

    /**
     * 触发条件
     */
    public List<SceneThingTrigger> triggers;

    public SceneConditionObject conditions;

    public SceneActionObject actions;

    /**
     * push配置
     */
    @SerializedName("push_config")
    public Map<String, ScenePushConfig> pushConfig;

    /**
     * Execution mode and display option stay null unless they are assigned, as with every field
     * after the no-argument constructor.
     */
    @SerializedName("exec_mode")
    public String execMode;

    /**
     * 需要关联的网关
     */
    @SerializedName("edge_gateways")
    public List<SceneEdgeGateway> edgeGateways;

    @SerializedName("display_option")
    public String displayOption;
}
