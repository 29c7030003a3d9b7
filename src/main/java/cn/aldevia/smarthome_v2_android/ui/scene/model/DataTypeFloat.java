/*
 * Mutable holder for a float device property on a scene page: the device and its name, the scene
 * type, the field to update, the property name, the compare type and the chosen value. There is no
 * constructor, so every field is filled through setters. Strings left unset stay null.
 */
package cn.aldevia.smarthome_v2_android.ui.scene.model;

import cn.aldevia.smarthome_v2_android.ui.device.model.SHBaseDevice;
import java.io.Serializable;

/**
 * Value a scene page asks for a device property of type float: the device, the property, the compare type and the chosen value.
 */
public class DataTypeFloat implements Serializable {

    private static final long serialVersionUID = 1L;
    private String desc;
    private SHBaseDevice device;
    private String deviceName;
    private String sceneType;
    private String updateField;
    private String fieldName;
    /**
     * Kept as free text; nothing here checks it against a fixed set of compare operators.
     */
    private String type;
    /**
     * It is 0.0f until set, which cannot be told apart from a chosen zero.
     */
    private float value;

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public SHBaseDevice getDevice() {
        return device;
    }

    public void setDevice(SHBaseDevice device) {
        this.device = device;
    }

    public String getDeviceName() {
        return deviceName;
    }

    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    public String getSceneType() {
        return sceneType;
    }

    public void setSceneType(String sceneType) {
        this.sceneType = sceneType;
    }

    public String getUpdateField() {
        return updateField;
    }

    public void setUpdateField(String updateField) {
        this.updateField = updateField;
    }

    public String getFieldName() {
        return fieldName;
    }

    public void setFieldName(String fieldName) {
        this.fieldName = fieldName;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public float getValue() {
        return value;
    }

    public void setValue(float value) {
        this.value = value;
    }
}
