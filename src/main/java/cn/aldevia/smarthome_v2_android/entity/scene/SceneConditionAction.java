/*
 * Mutable bean that pages fill with only the fields they need before passing it on. It has getters
 * and setters only and no validation, so any field may be null or unset.
 */
package cn.aldevia.smarthome_v2_android.entity.scene;

import java.io.Serializable;
import java.util.Map;

/**
 * A device property offered on the scene condition/action page, or one of its values (curState label, curValue value). Sent between pages as JSON.
 */
public class SceneConditionAction implements Serializable {

    /**
     * Fixed version id: a serialized entry is read back only by a class that declares the same
     * value.
     */
    private static final long serialVersionUID = 1L;
    private String desc;
    private String type;
    private String propertyName;
    private String curState;
    /**
     * Untyped: it holds whatever value the property takes, so readers must check the runtime type
     * before casting.
     */
    private Object curValue;
    private String compareType;
    /**
     * Maps names to values for nested state. It is null until set.
     */
    private Map<String, Object> childState;
    /**
     * Both bounds default to 0 and are never checked against each other or against curValue.
     */
    private int min;
    private int max;
    /**
     * The two flags are independent: setting one never changes the other.
     */
    private boolean checked;
    private boolean showChecked;

    public SceneConditionAction() {
    }

    /**
     * Sets only the description; every other field keeps its default of null, 0 or false.
     */
    public SceneConditionAction(String desc) {
        this.desc = desc;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getPropertyName() {
        return propertyName;
    }

    public void setPropertyName(String propertyName) {
        this.propertyName = propertyName;
    }

    public String getCurState() {
        return curState;
    }

    public void setCurState(String curState) {
        this.curState = curState;
    }

    public Object getCurValue() {
        return curValue;
    }

    public void setCurValue(Object curValue) {
        this.curValue = curValue;
    }

    public String getCompareType() {
        return compareType;
    }

    public void setCompareType(String compareType) {
        this.compareType = compareType;
    }

    public Map<String, Object> getChildState() {
        return childState;
    }

    public void setChildState(Map<String, Object> childState) {
        this.childState = childState;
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

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public boolean isShowChecked() {
        return showChecked;
    }

    public void setShowChecked(boolean showChecked) {
        this.showChecked = showChecked;
    }
}
