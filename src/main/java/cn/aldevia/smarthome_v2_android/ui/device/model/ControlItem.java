/*
 * Holds one control entry as plain values: the property id, the enum value it stands for, an icon
 * resource and a label. It also has selected and single flags that start false and change only
 * through their setters.
 */
package cn.aldevia.smarthome_v2_android.ui.device.model;

import java.io.Serializable;

/**
 * Control entry of a device page: a property (or one enum value of it) with icon and label.
 */
public class ControlItem implements Serializable {

    /**
     * A fixed id, so a stored instance reads back only while the field set stays compatible.
     */
    private static final long serialVersionUID = 1L;
    private String propertyId;
    /**
     * Stored as given, with no range check.
     */
    private int enumValue;
    /**
     * A resource id kept as an int, with no check that the resource exists.
     */
    private int iconResId;
    private String enumDesc;
    private boolean selected;
    /** keeps its own selected state when another item of the group is chosen */
    private boolean single;

    public ControlItem(String propertyId, int enumValue, int iconResId, String enumDesc) {
        this.propertyId = propertyId;
        this.enumValue = enumValue;
        this.iconResId = iconResId;
        this.enumDesc = enumDesc;
    }

    public String getPropertyId() {
        return propertyId;
    }

    public void setPropertyId(String propertyId) {
        this.propertyId = propertyId;
    }

    public int getEnumValue() {
        return enumValue;
    }

    public void setEnumValue(int enumValue) {
        this.enumValue = enumValue;
    }

    public int getIconResId() {
        return iconResId;
    }

    public void setIconResId(int iconResId) {
        this.iconResId = iconResId;
    }

    public String getEnumDesc() {
        return enumDesc;
    }

    public void setEnumDesc(String enumDesc) {
        this.enumDesc = enumDesc;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public boolean isSingle() {
        return single;
    }

    public void setSingle(boolean single) {
        this.single = single;
    }
}
