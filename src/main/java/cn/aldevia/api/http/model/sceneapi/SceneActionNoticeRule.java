/*
 * One notice rule: duration, numeric targets, an ioc display block, members and a message;
 * durations are ints here, so unset means 0.
 */
package cn.aldevia.api.http.model.sceneapi;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SceneActionNoticeRule {
    @SerializedName("duration_hour")
    public int durationHour;

    @SerializedName("duration_min")
    public int durationMin;
    public List<Integer> targets;

    public SceneActionVideoNoticeIoc ioc;

    public List<SceneActionVideoNoticeMember> members;

    public String message;

    public String name;
}
