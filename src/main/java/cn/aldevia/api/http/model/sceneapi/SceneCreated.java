/*
 * Editable body of a scene: name, icon, type, triggers, conditions, actions, push settings and
 * gateways. Scene extends it, so a JSON key added here must not repeat one of Scene's, or Gson
 * rejects the class.
 */
package cn.aldevia.api.http.model.sceneapi;

import com.google.gson.annotations.SerializedName;

import java.util.List;
import java.util.Map;

public class SceneCreated {
    public String name;
    public String icon;
    public String description;
    public int type;

    public List<SceneThingTrigger> triggers;

    public SceneConditionObject conditions;

    public SceneActionObject actions;

    @SerializedName("push_config")
    public Map<String, ScenePushConfig> pushConfig;

    @SerializedName("exec_mode")
    public String execMode;

    @SerializedName("edge_gateways")
    public List<SceneEdgeGateway> edgeGateways;

    @SerializedName("display_option")
    public String displayOption;

    public SceneCreated() {

    }


    /**
     * Shallow copy: lists, maps and nested objects stay shared with the source; given a Scene,
     * only these base fields carry over, and a null source throws NullPointerException.
     */
    public SceneCreated(final SceneCreated sceneCreated) {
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
}
