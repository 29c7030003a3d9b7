/*
 * The base type for scene triggers; subclasses add nothing, so type alone tells the kinds apart.
 */
package cn.aldevia.home.sdk.module.scene.model;

/** A scene trigger; "type" tells the kind (see XGJsonAdapter.SceneTriggerAdapter). */
public abstract class XGTrigger {
    public String type;
}
