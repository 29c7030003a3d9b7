/*
 * Gson-mapped work plan entry: an id and name, a single time point, a start/end phase, and a
 * numeric time mode.
 */
package cn.aldevia.api.http.model.sceneapi;

import com.google.gson.annotations.SerializedName;

/**
 * 工作计划
 */
public class SceneWorkSchedule {

    public String id;

    /**
     * 名称
     */
    public String name;

    /**
     * 时间点
     */
    @SerializedName("time_point")
    public String timePoint;

    /**
     * Start and end of the phase are plain strings.
     */
    @SerializedName("time_phase_start")
    public String timePhaseStart;

    @SerializedName("time_phase_end")
    public String timePhaseEnd;

    /**
     * 时间方式
     */
    @SerializedName("time_way")
    public int timeWay;
}
