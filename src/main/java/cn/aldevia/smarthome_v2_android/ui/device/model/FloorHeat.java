/*
 * Holds a floor heater's target temperature and power state, and moves them between device
 * properties and maps keyed by property name. initPropertyState fills the fields one device
 * property at a time. setDevicePropertiesWithValue writes the current fields into a map.
 * resetPropertiesAfterEndTransaction restores the fields from such a map. Both map methods use the
 * same two keys, so a map written by one can be read back by the other.
 */
package cn.aldevia.smarthome_v2_android.ui.device.model;

import android.text.TextUtils;

import cn.aldevia.home.sdk.module.device.model.XGDeviceProperty;

import java.util.Map;

public class FloorHeat extends AbsDeviceModel {
    public static final String PROPERTY_TEMP = "TargetTemperature";
    public static final String PROPERTY_POWER_SWITCH = "PowerSwitch";
    /**
     * Used when setDevicePropertiesWithValue gets a null name array, so that both properties are
     * written.
     */
    private final String[] ALL_PROPERTIES = new String[]{PROPERTY_TEMP, PROPERTY_POWER_SWITCH};
    private float temp;
    private boolean on;

    public FloorHeat(SHBaseDevice baseDevice) {
        super(baseDevice);
    }

    @Override
    public void initPropertyState(String propName, XGDeviceProperty prop) {
        // The property's own name picks the field, not propName. A null or empty name leaves the
        // model unchanged, and unknown names fall through the switch.
        String name = prop.getName();
        if (TextUtils.isEmpty(name)) {
            return;
        }
        switch (name) {
            case PROPERTY_TEMP:
                // The cast unboxes the value, so the value must be a Float here. The reset path
                // below also accepts other Number types.
                setTemp((float) prop.getValue());
                break;
            case PROPERTY_POWER_SWITCH:
                setOn((boolean) prop.getValue());
                break;
        }
    }

    @Override
    public void setDevicePropertiesWithValue(SHBaseDevice device, Map<String, Object> properties, String[] props) {
        if (props == null) {
            props = ALL_PROPERTIES;
        }
        for (String prop : props) {
            switch (prop) {
                case PROPERTY_TEMP:
                    properties.put(PROPERTY_TEMP, getTemp());
                    break;
                case PROPERTY_POWER_SWITCH:
                    properties.put(PROPERTY_POWER_SWITCH, isOn());
                    break;
            }
        }
    }

    @Override
    public void resetPropertiesAfterEndTransaction(Map<String, Object> properties) {
        Object temp = properties.get(PROPERTY_TEMP);
        Object on = properties.get(PROPERTY_POWER_SWITCH);
        // Any numeric temperature in the map is restored, whether it is a Byte or a Float.
        if (temp instanceof Number) {
            setTemp(((Number) temp).floatValue());
        }
        if (on instanceof Boolean) {
            setOn((Boolean) on);
        }
    }

    public float getTemp() {
        return temp;
    }

    public void setTemp(float temp) {
        this.temp = temp;
    }

    public boolean isOn() {
        return on;
    }

    public void setOn(boolean on) {
        this.on = on;
    }
}
