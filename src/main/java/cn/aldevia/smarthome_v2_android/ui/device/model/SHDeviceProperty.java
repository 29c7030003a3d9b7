/*
 * One named value of any type, so callers must cast the result of getValue to the type they
 * expect.
 */
package cn.aldevia.smarthome_v2_android.ui.device.model;

import java.io.Serializable;

/**
 * A data point value of a device.
 */
public class SHDeviceProperty implements Serializable {

    private static final long serialVersionUID = 1L;
    private String name;
    /**
     * Serializing this object fails if the value it holds is not itself serializable.
     */
    private Object value;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Object getValue() {
        return value;
    }

    public void setValue(Object value) {
        this.value = value;
    }
}
