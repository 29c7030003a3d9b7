/*
 * Plain serializable holder of one scene panel button's settings. Every field starts as null or
 * false and changes only through its setter.
 */
package cn.aldevia.smarthome_v2_android.ui.device.model;

import java.io.Serializable;

/**
 * Button of a scene panel: its property, name and whether a scene is bound to it.
 */
public class ScenePanelButtonProperty implements Serializable {

    /**
     * The serial version is fixed, so stored or passed copies of a button stay readable as long as
     * the fields keep their types.
     */
    private static final long serialVersionUID = 1L;
    private String propertyName;
    private String buttonName;
    private boolean hasAssociateScene;

    public String getPropertyName() {
        return propertyName;
    }

    public void setPropertyName(String propertyName) {
        this.propertyName = propertyName;
    }

    public String getButtonName() {
        return buttonName;
    }

    public void setButtonName(String buttonName) {
        this.buttonName = buttonName;
    }

    /** Kotlin callers read this as property hasAssociateScene. */
    public boolean getHasAssociateScene() {
        return hasAssociateScene;
    }

    /**
     * Reads the same field as getHasAssociateScene, for callers that expect the is-prefix getter
     * of a boolean.
     */
    public boolean isHasAssociateScene() {
        return hasAssociateScene;
    }

    public void setHasAssociateScene(boolean hasAssociateScene) {
        this.hasAssociateScene = hasAssociateScene;
    }
}
