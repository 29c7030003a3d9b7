/*
 * Holds one comparison of a device property with a value as three strings. Scene device conditions
 * and triggers keep lists of these and are serialized with them. The no-argument constructor
 * leaves every part null, to be filled through the setters.
 */
package cn.aldevia.smarthome_v2_android.ui.scene.model;

import java.io.Serializable;

/**
 * One comparison "field compareType compareValue" (compareType: =, >, <, >=, <=).
 */
public class SHConditionField implements Serializable {

    private static final long serialVersionUID = 1L;
    private String field;
    private String compareValue;
    private String compareType;

    public SHConditionField() {
    }

    /**
     * The argument order is field, value, type, which differs from the "field compareType
     * compareValue" reading of the comparison.
     */
    public SHConditionField(String field, String compareValue, String compareType) {
        this.field = field;
        this.compareValue = compareValue;
        this.compareType = compareType;
    }

    public String getField() {
        return field;
    }

    public void setField(String field) {
        this.field = field;
    }

    public String getCompareValue() {
        return compareValue;
    }

    public void setCompareValue(String compareValue) {
        this.compareValue = compareValue;
    }

    public String getCompareType() {
        return compareType;
    }

    public void setCompareType(String compareType) {
        this.compareType = compareType;
    }
}
