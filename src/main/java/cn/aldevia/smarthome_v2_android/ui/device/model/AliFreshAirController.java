/*
 * Holds the power state, fan speed and current temperature of a fresh-air controller and moves
 * them between single reported properties, an exported key-to-value map and a refresh map applied
 * after a transaction. All three paths go through the same setters and getters, so the fields are
 * the state they share.
 */
package cn.aldevia.smarthome_v2_android.ui.device.model;

import android.text.TextUtils;

import cn.aldevia.home.sdk.module.device.model.XGDeviceProperty;

import java.util.Map;

public class AliFreshAirController extends AbsDeviceModel {

    public static final String PROPERTY_POWER_SWITCH = "PowerSwitch";
    public static final String PROPERTY_WIND_SPEED = "WindSpeed";
    public static final String PROPERTY_CURRENT_TEMPERATURE = "CurrentTemperature";

    /**
     * Key list used in place of a null propertyKeys argument; its three keys match the three cases
     * in each switch below.
     */
    private final String[] ALL_PROPERTIES = {
            PROPERTY_POWER_SWITCH,
            PROPERTY_WIND_SPEED,
            PROPERTY_CURRENT_TEMPERATURE,
    };

    //风速 2低风、3中风、4强风
    public static final int WIND_SPEED_LOW = 2;
    /**
     * Speeds run from 2 (low, above) to 4; the stored windSpeed is not limited to this range and
     * starts at 0.
     */
    public static final int WIND_SPEED_MID = 3;
    public static final int WIND_SPEED_HIGH = 4;

    private boolean on;
    private int windSpeed;
    private float currentTemperature;


    public AliFreshAirController(SHBaseDevice device) {
        super(device);
    }

    @Override
    public void initPropertyState(String service, XGDeviceProperty property) {
        String propertyName = property.getName();
        if(TextUtils.isEmpty(propertyName)) {
            return;
        }
        switch (propertyName) {
            case PROPERTY_POWER_SWITCH:
                setOn((boolean) property.getValue());
                break;
            case PROPERTY_WIND_SPEED:
                setWindSpeed((int) property.getValue());
                break;
            case PROPERTY_CURRENT_TEMPERATURE:
                setCurrentTemperature((float) property.getValue());
                break;
        }
    }

    @Override
    public void setDevicePropertiesWithValue(SHBaseDevice device, Map<String, Object> deviceProperties, String[] propertyKeys) {
        if (propertyKeys == null) {
            propertyKeys = ALL_PROPERTIES;
        }
        for (String propertyKey : propertyKeys) {
            switch (propertyKey) {
                case PROPERTY_POWER_SWITCH:
                    deviceProperties.put(PROPERTY_POWER_SWITCH, isOn());
                    break;
                case PROPERTY_WIND_SPEED:
                    deviceProperties.put(PROPERTY_WIND_SPEED, getWindSpeed());
                    break;
                case PROPERTY_CURRENT_TEMPERATURE:
                    deviceProperties.put(PROPERTY_CURRENT_TEMPERATURE, getCurrentTemperature());
                    break;
            }
        }
    }

    @Override
    public void resetPropertiesAfterEndTransaction(Map<String, Object> refreshProperties) {
        Object powerSwitch = refreshProperties.get(PROPERTY_POWER_SWITCH);
        Object windSpeed = refreshProperties.get(PROPERTY_WIND_SPEED);
        Object currentTemperature = refreshProperties.get(PROPERTY_CURRENT_TEMPERATURE);

        if (powerSwitch instanceof Boolean) {
            setOn((Boolean) powerSwitch);
        }
        if (windSpeed instanceof Integer) {
            setWindSpeed((Integer) windSpeed);
        }
        if (currentTemperature instanceof Float) {
            setCurrentTemperature((Float) currentTemperature);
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
        return currentTemperature;
    }

    public void setCurrentTemperature(float currentTemperature) {
        this.currentTemperature = currentTemperature;
    }
}
