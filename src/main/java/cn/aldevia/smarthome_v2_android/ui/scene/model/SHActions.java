/*
 * Groups a scene's three action lists in one Serializable object: device actions, scene
 * enable/disable actions and scene run actions.
 */
package cn.aldevia.smarthome_v2_android.ui.scene.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * What a scene does: device actions, scene enable/disable actions and scene runs.
 */
public class SHActions implements Serializable {

    private static final long serialVersionUID = 1L;
    /**
     * The lists start empty rather than null. The setters accept any list, including null, so
     * readers cannot rely on non-null after a set.
     */
    private List<SHDeviceAction> deviceActions = new ArrayList<>();
    private List<SHSceneEnableAction> sceneActions = new ArrayList<>();
    private List<SHSceneExecAction> sceneExecActions = new ArrayList<>();

    /**
     * Returns the live list, so adding to it changes this scene's actions directly.
     */
    public List<SHDeviceAction> getDeviceActions() {
        return deviceActions;
    }

    public void setDeviceActions(List<SHDeviceAction> deviceActions) {
        this.deviceActions = deviceActions;
    }

    public List<SHSceneEnableAction> getSceneActions() {
        return sceneActions;
    }

    public void setSceneActions(List<SHSceneEnableAction> sceneActions) {
        this.sceneActions = sceneActions;
    }

    public List<SHSceneExecAction> getSceneExecActions() {
        return sceneExecActions;
    }

    public void setSceneExecActions(List<SHSceneExecAction> sceneExecActions) {
        this.sceneExecActions = sceneExecActions;
    }
}
