/*
 * Abstract base of the scene actions that point at another scene by id and carry a free-text
 * description. It is used through subclasses such as SHSceneEnableAction and SHSceneExecAction.
 */
package cn.aldevia.smarthome_v2_android.ui.scene.model;

import java.io.Serializable;

/**
 * A scene action that points at another scene (enable/disable it or run it).
 */
public abstract class SHSceneConstraint implements Serializable {

    private String sceneId;
    private String description;

    public String getSceneId() {
        return sceneId;
    }

    public void setSceneId(String sceneId) {
        this.sceneId = sceneId;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }
}
