/*
 * One scene log entry linking group, execution summary, work strategy and schedules; projectId has
 * no SerializedName, so it uses the key projectId under default naming.
 */
package cn.aldevia.api.http.model.sceneapi;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SceneLog {
    public String id;
    public String projectId;
    public SceneLogGroup group;
    public SceneExecuteLog scene;
    @SerializedName("work_strategy")
    public SceneWorkStrategy workStrategy;
    @SerializedName("work_schedules")
    public List<SceneWorkSchedule> workSchedules;

    @SerializedName("create_time")
    public String createTime;
}
