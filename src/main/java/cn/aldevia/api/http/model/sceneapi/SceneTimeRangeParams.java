/*
 * Gson-mapped time window for a scene: clock, day-of-month and month bounds plus a weekday, all
 * kept as plain strings in the formats noted on each field. Nothing here parses them or checks
 * their ranges.
 */
package cn.aldevia.api.http.model.sceneapi;

import com.google.gson.annotations.SerializedName;

public class SceneTimeRangeParams {

    /**
     * 时间段起始时间 HH:mm:ss
     */
    @SerializedName("clock_begin")
    public String clockBegin;

    /**
     * 时间段结束时间 HH:mm:ss
     */
    @SerializedName("clock_end")
    public String clockEnd;

    /**
     * 当月起始日期 dd
     */
    @SerializedName("day_begin")
    public String dayBegin;

    /**
     * 当月结束日期 dd
     */
    @SerializedName("day_end")
    public String dayEnd;

    /**
     * 月起始日期 MM
     */
    @SerializedName("month_begin")
    public String monthBegin;

    /**
     * 月结束日期 MM
     */
    @SerializedName("month_end")
    public String monthEnd;

    /**
     * 周几
     */
    public String week;

    /**
     * Serialized under event_id, the same key SceneThingTrigger uses.
     */
    @SerializedName("event_id")
    public String eventId;

    /**
     * 是否可修改
     */
    @SerializedName("can_modify")
    public Boolean canModify;
}
