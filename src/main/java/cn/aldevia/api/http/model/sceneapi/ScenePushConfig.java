/*
 * Pairs an app id with a content string for a push setting.
 */
package cn.aldevia.api.http.model.sceneapi;

import com.google.gson.annotations.SerializedName;

public class ScenePushConfig {

    @SerializedName("app_id")
    public String appId;
    public String content;
}
