/*
 * Full scene record: the SceneCreated body plus server-side ids, origin, flags and timestamps,
 * with getEnabledStatus folding the two enable indicators into one int.
 */
package cn.aldevia.api.http.model.sceneapi;

import com.google.gson.annotations.SerializedName;

public class Scene extends SceneCreated {

    public String id;

    @SerializedName("group_id")
    public String groupId;

    @SerializedName("group_template_id")
    public String groupTemplateId;

    @SerializedName("template_id")
    public String templateId;

    @SerializedName("from")
    public int from;

    @SerializedName("create_time")
    public String createTime;

    @SerializedName("is_enable")
    public Boolean enable;

    public Integer status;

    @SerializedName("is_deviant")
    public Boolean isDeviant;

    @SerializedName("is_copy")
    public Boolean isCopy;

    @SerializedName("scene_id")
    public String sceneId;

    /**
     * 获取场景启用状态
     *
     * @return 0: 禁用，1: 启用
     */
    public int getEnabledStatus() {
        // status wins when present and is returned unchanged, so any number the server sends
        // passes through; otherwise is_enable gives 1 or 0, and both missing gives 0.
        if (status == null) {
            if (enable != null) {
                return enable ? 1 : 0;
            }

            return 0;
        } else {
            return status;
        }
    }
}
