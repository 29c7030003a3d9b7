/*
 * Detail of one scene run: its trigger, the conditions and actions as logged, push config, result
 * code and the devices involved.
 */
package cn.aldevia.api.http.model.sceneapi;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SceneLogDetail {

    public String id;

    public SceneLogTrigger trigger;

    public List<SceneLogCondition> conditions;

    public List<SceneLogAction> actions;

    @SerializedName("log_id")
    public String logId;

    public String name;

    public ScenePushConfig push;

    public int result;

    @SerializedName("scene_id")
    public String sceneId;

    @SerializedName("create_time")
    public String createTime;

    public List<SceneLogDevice> devices;
}
