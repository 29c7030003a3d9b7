/*
 * Holds a bool device property picked on a scene page: the device, its name, the scene type, the
 * field to update, the serialized choices and the picked value. The constructor fixes these
 * identity fields; only desc and value change later. It is Serializable so it can be passed
 * between pages. Serializing it therefore also needs the device it holds to be serializable.
 */
package cn.aldevia.smarthome_v2_android.ui.scene.model;

import cn.aldevia.smarthome_v2_android.ui.device.model.SHBaseDevice;
import java.io.Serializable;

/**
 * Value a scene page asks for a device property of type bool (childState: JSON list of the two
 * choices): the device and the chosen value.
 */
public class DataTypeBoolean implements Serializable {

    private static final long serialVersionUID = 1L;
    private String childState;
    private String desc;
    private SHBaseDevice device;
    private String deviceName;
    private String sceneType;
    private String updateField;
    /**
     * False until setValue is called, so an unset value reads the same as a chosen false.
     */
    private boolean value;

    public DataTypeBoolean(String childState, String deviceName, String sceneType, SHBaseDevice device, String updateField) {
        this.childState = childState;
        this.deviceName = deviceName;
        this.sceneType = sceneType;
        this.device = device;
        this.updateField = updateField;
    }

    public String getChildState() {
        return childState;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public SHBaseDevice getDevice() {
        return device;
    }

    public String getDeviceName() {
        return deviceName;
    }

    public String getSceneType() {
        return sceneType;
    }

    public String getUpdateField() {
        return updateField;
    }

    public boolean isValue() {
        return value;
    }

    public void setValue(boolean value) {
        this.value = value;
    }
}
