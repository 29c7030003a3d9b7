/*
 * Mutable holder for one button entry. It records which trigger property and click code the entry
 * reacts to, a display name, the linked scene, and whether the entry is enabled. There is only the
 * default constructor, so each field is null, zero or false until it is set.
 */
package cn.aldevia.smarthome_v2_android.ui.device.model;

public class FreeStickerProperty {
    private String sceneId;
    private String propertyName;
    /**
     * Holds a click code such as FreeSticker's ExtraValue constants. Nothing here checks the
     * range, and the value is 0 until set.
     */
    private int propertyExtraValue;
    private String buttonName;
    private boolean hasAssociateScene;
    private boolean enable;

    public String getSceneId() {
        return sceneId;
    }

    public void setSceneId(String sceneId) {
        this.sceneId = sceneId;
    }

    public String getPropertyName() {
        return propertyName;
    }

    public void setPropertyName(String propertyName) {
        this.propertyName = propertyName;
    }

    public int getPropertyExtraValue() {
        return propertyExtraValue;
    }

    public void setPropertyExtraValue(int propertyExtraValue) {
        this.propertyExtraValue = propertyExtraValue;
    }

    public String getButtonName() {
        return buttonName;
    }

    public void setButtonName(String buttonName) {
        this.buttonName = buttonName;
    }

    public boolean isHasAssociateScene() {
        return hasAssociateScene;
    }

    public void setHasAssociateScene(boolean hasAssociateScene) {
        this.hasAssociateScene = hasAssociateScene;
    }

    public boolean isEnable() {
        return enable;
    }

    public void setEnable(boolean enable) {
        this.enable = enable;
    }
}
