/*
 * Mutable holder for an int device property on a scene page. It carries the device, the property,
 * the compare type and the chosen value, plus min and max bounds and text labels for some values.
 * Every field is filled through setters. setTip turns whatever label values it receives into
 * strings, so getTip always yields a String-to-String map.
 */
package cn.aldevia.smarthome_v2_android.ui.scene.model;

import cn.aldevia.smarthome_v2_android.ui.device.model.SHBaseDevice;
import java.io.Serializable;
import java.util.Map;

/**
 * Value a scene page asks for a device property of type int (tip: text shown for some values): the device, the property, the compare type and the chosen value.
 */
public class DataTypeInt implements Serializable {

    private static final long serialVersionUID = 1L;
    private String desc;
    private SHBaseDevice device;
    private String deviceName;
    private String sceneType;
    private String updateField;
    private String fieldName;
    private String type;
    private int value;
    /**
     * min and max are stored as given. setValue does not clamp to them, and both start at 0 until
     * set.
     */
    private int min;
    private int max;
    private Map<String, String> tip;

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

    public int getValue() {
        return value;
    }

    public void setValue(int value) {
        this.value = value;
    }

    public int getMin() {
        return min;
    }

    public void setMin(int min) {
        this.min = min;
    }

    public int getMax() {
        return max;
    }

    public void setMax(int max) {
        this.max = max;
    }

    /** Labels of some values (enum specs), by value. */
    public Map<String, String> getTip() {
        return tip;
    }

    /**
     * Copies tip into a new HashMap, turning each value into text with String.valueOf, so {"1": 2}
     * becomes {"1": "2"}. Later changes to the caller's map do not reach this object. Null values
     * stay null, and a null map clears the labels.
     */
    public void setTip(Map<String, ?> tip) {
        if (tip == null) {
            this.tip = null;
            return;
        }
        Map<String, String> labels = new java.util.HashMap<>();
        for (Map.Entry<String, ?> entry : tip.entrySet()) {
            labels.put(entry.getKey(), entry.getValue() == null ? null : String.valueOf(entry.getValue()));
        }
        this.tip = labels;
    }
}
