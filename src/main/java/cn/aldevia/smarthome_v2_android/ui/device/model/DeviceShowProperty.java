/*
 * Holds name, value and unit as text. All three are fixed at construction because there are no
 * setters.
 */
package cn.aldevia.smarthome_v2_android.ui.device.model;

/**
 * A value shown on a device page: name, value and unit.
 */
public class DeviceShowProperty {

    private String name;
    private String value;
    private String unit;

    /**
     * No argument is checked, so any of them may be null.
     */
    public DeviceShowProperty(String name, String value, String unit) {
        this.name = name;
        this.value = value;
        this.unit = unit;
    }

    public String getName() {
        return name;
    }

    public String getValue() {
        return value;
    }

    public String getUnit() {
        return unit;
    }
}
