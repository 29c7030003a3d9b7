/*
 * Group reference whose keys stay camelCase, having no SerializedName annotations.
 */
package cn.aldevia.api.http.model.sceneapi;

public class SceneLogGroup {
    public String groupId;
    public String groupTemplateId;
    public String name;
}
