package cn.aldevia.api.http.model.sceneapi.request;

import com.google.gson.annotations.SerializedName;

/**
 * 执行场景
 */
public class RequestSceneExecuteScene {

    /**
     * 场景id
     */
    @SerializedName("scene_id")
    public String sceneId;


}
