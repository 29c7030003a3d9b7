/*
 * Time range for a logged condition: week plus begin and end values for clock, day and month, all
 * kept as unparsed strings.
 */
package cn.aldevia.api.http.model.sceneapi;

import com.google.gson.annotations.SerializedName;

public class SceneLogConditionParams {
    public String week;

    @SerializedName("clock_begin")
    public String clockBegin;

    @SerializedName("clock_end")
    public String clockEnd;

    @SerializedName("day_begin")
    public String dayBegin;

    @SerializedName("day_end")
    public String dayEnd;

    @SerializedName("month_begin")
    public String monthBegin;

    @SerializedName("month_end")
    public String monthEnd;
}
