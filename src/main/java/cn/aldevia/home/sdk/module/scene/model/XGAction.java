/*
 * The base type for scene actions; subclasses add nothing, so type alone tells the kinds apart.
 */
package cn.aldevia.home.sdk.module.scene.model;

/** A scene action; "type" tells the kind (see XGJsonAdapter.SceneActionAdapter). */
public abstract class XGAction {
    public String type;
}
