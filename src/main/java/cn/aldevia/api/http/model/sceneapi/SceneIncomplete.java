/*
 * Deprecated flat scene record in which actions, conditions and triggers arrive as raw strings
 * rather than the structured objects SceneCreated uses; enable is a primitive, so a missing
 * is_enable reads false.
 */
package cn.aldevia.api.http.model.sceneapi;

import com.google.gson.annotations.SerializedName;

import java.util.Map;

@Deprecated
public class SceneIncomplete {
    public String id;
    public String icon;
    public String name;
    public int type;
    public int from;
    @SerializedName("create_time")
    public String createTime;
    public String actions;
    public String conditions;
    public String triggers;
    @SerializedName("is_enable")
    public boolean enable;
    @SerializedName("scene_id")
    public String sceneId;
    @SerializedName("push_config")
    public Map<String, ScenePushConfig> pushConfig;
}
