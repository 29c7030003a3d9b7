/*
 * Scene action that carries the target scene id from its base plus the on/off flag for that scene.
 */
package cn.aldevia.smarthome_v2_android.ui.scene.model;

/**
 * Scene action "scene_enable": switches the scene {@link #getSceneId()} on or off.
 */
public class SHSceneEnableAction extends SHSceneConstraint {

    private static final long serialVersionUID = 1L;
    private boolean enable;

    public boolean isEnable() {
        return enable;
    }

    public void setEnable(boolean enable) {
        this.enable = enable;
    }

    /**
     * This boxed overload maps null to false, so a value from a nullable source never unboxes a
     * null.
     */
    public void setEnable(Boolean enable) {
        this.enable = enable != null && enable;
    }
}
