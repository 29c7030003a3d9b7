/*
 * Plain holder of five strings describing one measured air value and its rating. Nothing is parsed
 * or checked, and every field is null until set.
 */
package cn.aldevia.smarthome_v2_android.ui.device.model;

/**
 * Value of an air detector with its rating (level and name).
 */
public class AirDetectorItem {

    private String name;
    /**
     * Held as text, not as a number, and no conversion happens here.
     */
    private String value;
    private String unit;
    /**
     * Level and name are set separately, so nothing keeps them consistent.
     */
    private String valuationLevel;
    private String valuationName;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public String getValuationLevel() {
        return valuationLevel;
    }

    public void setValuationLevel(String valuationLevel) {
        this.valuationLevel = valuationLevel;
    }

    public String getValuationName() {
        return valuationName;
    }

    public void setValuationName(String valuationName) {
        this.valuationName = valuationName;
    }
}
