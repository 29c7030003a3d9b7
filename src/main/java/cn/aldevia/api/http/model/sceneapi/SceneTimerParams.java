/*
 * Timer settings for a scene: a cron string, kept unparsed, plus an editable flag.
 */
package cn.aldevia.api.http.model.sceneapi;

import com.google.gson.annotations.SerializedName;

/**
 * 定时任务
 */
public class SceneTimerParams {

    public String cron;

    /**
     * 是否可修改
     */
    @SerializedName("can_modify")
    public Boolean canModify;
}
