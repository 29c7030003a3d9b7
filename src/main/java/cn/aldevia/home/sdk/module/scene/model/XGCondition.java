/*
 * The base type for scene conditions; subclasses add nothing, so type alone tells the kinds apart.
 */
package cn.aldevia.home.sdk.module.scene.model;

/** A scene condition; "type" tells the kind (see XGJsonAdapter.SceneConditionAdapter). */
public abstract class XGCondition {
    public String type;
}
