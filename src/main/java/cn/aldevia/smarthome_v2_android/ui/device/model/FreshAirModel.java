/*
 * Tracks a fresh-air unit's power state, wind speed and current temperature under CamelCase keys.
 * It fills these from device properties, writes them to a map, and restores them from a map.
 * Temperature is kept boxed, so the model can tell a value that was never reported from a real
 * reading. hasCurrentTemperature exposes that difference, and getCurrentTemperature falls back to
 * 0.
 */
package cn.aldevia.smarthome_v2_android.ui.device.model;

import android.text.TextUtils;

import cn.aldevia.home.sdk.module.device.model.XGDeviceProperty;

import java.util.Map;

public class FreshAirModel extends AbsDeviceModel {
    public static final String PROPERTY_POWER_SWITCH = "PowerSwitch";
    public static final String PROPERTY_WIND_SPEED = "WindSpeed";
    public static final String PROPERTY_CURRENT_TEMPERATURE = "CurrentTemperature";

    /**
     * The speed codes skip 1: auto is 0, and low, mid and high are 2, 3 and 4. setWindSpeed does
     * not check incoming values against them.
     */
    public static final int WIND_SPEED_AUTO = 0;
    public static final int WIND_SPEED_LOW = 2;
    public static final int WIND_SPEED_MID = 3;
    public static final int WIND_SPEED_HIGH = 4;

    private final String[] ALL_PROPERTIES = new String[]{PROPERTY_POWER_SWITCH, PROPERTY_WIND_SPEED, PROPERTY_CURRENT_TEMPERATURE};
    private boolean on;
    private int windSpeed;
    private Float currentTemperature;

    public FreshAirModel(SHBaseDevice baseDevice) {
        super(baseDevice);
    }

    @Override
    public void initPropertyState(String propName, XGDeviceProperty prop) {
        String name = prop.getName();
        if (TextUtils.isEmpty(name)) {
            return;
        }
        switch (name) {
            case PROPERTY_POWER_SWITCH:
                setOn((Boolean) prop.getValue());
                break;
            case PROPERTY_WIND_SPEED:
                // Each case unboxes directly, so the value must be exactly the type named in its
                // cast. A null wind speed throws when unboxed to int. A null temperature throws
                // when passed to setCurrentTemperature, whose parameter is a primitive float.
                setWindSpeed((Integer) prop.getValue());
                break;
            case PROPERTY_CURRENT_TEMPERATURE:
                setCurrentTemperature((Float) prop.getValue());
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
                case PROPERTY_POWER_SWITCH:
                    properties.put(PROPERTY_POWER_SWITCH, isOn());
                    break;
                case PROPERTY_WIND_SPEED:
                    properties.put(PROPERTY_WIND_SPEED, getWindSpeed());
                    break;
                case PROPERTY_CURRENT_TEMPERATURE:
                    // This puts the boxed field, so the map gets null for a temperature that was
                    // never reported, not the 0 that getCurrentTemperature would return.
                    properties.put(PROPERTY_CURRENT_TEMPERATURE, currentTemperature);
                    break;
            }
        }
    }

    @Override
    public void resetPropertiesAfterEndTransaction(Map<String, Object> properties) {
        Object on = properties.get(PROPERTY_POWER_SWITCH);
        Object windSpeed = properties.get(PROPERTY_WIND_SPEED);
        Object temperature = properties.get(PROPERTY_CURRENT_TEMPERATURE);
        if (on instanceof Boolean) {
            setOn((Boolean) on);
        }
        if (windSpeed instanceof Integer) {
            setWindSpeed((int) windSpeed);
        }
        // A missing or null temperature in the map fails this check, so an earlier reading is kept
        // rather than cleared.
        if (temperature instanceof Float) {
            setCurrentTemperature((Float) temperature);
        }
    }

    public boolean isOn() {
        return on;
    }

    public void setOn(boolean on) {
        this.on = on;
    }

    public int getWindSpeed() {
        return windSpeed;
    }

    public void setWindSpeed(int windSpeed) {
        this.windSpeed = windSpeed;
    }

    public float getCurrentTemperature() {
        return (hasCurrentTemperature()) ? currentTemperature : 0;
    }

    public void setCurrentTemperature(float currentTemperature) {
        this.currentTemperature = currentTemperature;
    }

    public boolean hasCurrentTemperature() {
        return currentTemperature != null;
    }
}
