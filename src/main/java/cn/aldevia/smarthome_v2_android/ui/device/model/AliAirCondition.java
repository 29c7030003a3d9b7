/*
 * Keeps the state of an air conditioner (current and target temperature, power, fan speed and work
 * mode) and converts it between single reported properties, an exported key-to-value map and a
 * refresh map. The three conversion methods share the fields through the setters and getters. Two
 * extra getters pick drawable resources from the fan speed and the mode for display.
 */
package cn.aldevia.smarthome_v2_android.ui.device.model;

import android.text.TextUtils;

import cn.aldevia.home.sdk.module.device.model.XGDeviceProperty;
import cn.aldevia.smarthome_v2_android.R;

import java.util.Map;

public class AliAirCondition extends AbsDeviceModel {

    public static final String PROPERTY_CURRENT_TEMP = "CurrentTemperature";
    public static final String PROPERTY_TARGET_TEMP = "TargetTemperature";
    public static final String PROPERTY_POWER_SWITCH = "PowerSwitch";
    public static final String PROPERTY_WIND_SPEED = "WindSpeed";
    public static final String PROPERTY_WORK_MODE = "WorkMode";

    /**
     * Used as the key list when setDevicePropertiesWithValue receives null.
     */
    private final String[] ALL_PROPERTIES = {
            PROPERTY_CURRENT_TEMP,
            PROPERTY_TARGET_TEMP,
            PROPERTY_POWER_SWITCH,
            PROPERTY_WIND_SPEED,
            PROPERTY_WORK_MODE
    };

    private float currentTemp;
    private float targetTemp;
    private boolean on;
    private int windSpeed;
    private int mode;


    public AliAirCondition(SHBaseDevice device) {
        super(device);
    }

    @Override
    public void initPropertyState(String service, XGDeviceProperty property) {
        String propertyName = property.getName();
        if(TextUtils.isEmpty(propertyName)) {
            return;
        }
        switch (propertyName) {
            case PROPERTY_CURRENT_TEMP:
                setCurrentTemp((float)property.getValue());
                break;
            case PROPERTY_TARGET_TEMP:
                setTargetTemp((float)property.getValue());
                break;
            case PROPERTY_POWER_SWITCH:
                setOn((boolean) property.getValue());
                break;
            case PROPERTY_WIND_SPEED:
                setWindSpeed((int) property.getValue());
                break;
            case PROPERTY_WORK_MODE:
                setMode((int) property.getValue());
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
                case PROPERTY_CURRENT_TEMP:
                    deviceProperties.put(PROPERTY_CURRENT_TEMP, getCurrentTemp());
                    break;
                case PROPERTY_TARGET_TEMP:
                    deviceProperties.put(PROPERTY_TARGET_TEMP, getTargetTemp());
                    break;
                case PROPERTY_POWER_SWITCH:
                    deviceProperties.put(PROPERTY_POWER_SWITCH, isOn());
                    break;
                case PROPERTY_WIND_SPEED:
                    deviceProperties.put(PROPERTY_WIND_SPEED, getWindSpeed());
                    break;
                case PROPERTY_WORK_MODE:
                    deviceProperties.put(PROPERTY_WORK_MODE, getMode());
                    break;
            }
        }
    }

    @Override
    public void resetPropertiesAfterEndTransaction(Map<String, Object> refreshProperties) {
        Object currentTemp = refreshProperties.get(PROPERTY_CURRENT_TEMP);
        Object targetTemp = refreshProperties.get(PROPERTY_TARGET_TEMP);
        Object powerSwitch = refreshProperties.get(PROPERTY_POWER_SWITCH);
        Object windSpeed = refreshProperties.get(PROPERTY_WIND_SPEED);
        Object workMode = refreshProperties.get(PROPERTY_WORK_MODE);

        if (currentTemp instanceof Float) {
            setCurrentTemp((Float) currentTemp);
        }
        if (targetTemp instanceof Float) {
            setTargetTemp((Float) targetTemp);
        }
        if (powerSwitch instanceof Boolean) {
            setOn((Boolean) powerSwitch);
        }
        if (windSpeed instanceof Integer) {
            setWindSpeed((Integer) windSpeed);
        }
        if (workMode instanceof Integer) {
            setMode((Integer) workMode);
        }
    }

    public float getCurrentTemp() {
        return currentTemp;
    }

    public void setCurrentTemp(float currentTemp) {
        this.currentTemp = currentTemp;
    }

    public float getTargetTemp() {
        return targetTemp;
    }

    public void setTargetTemp(float targetTemp) {
        this.targetTemp = targetTemp;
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

    public int getMode() {
        return mode;
    }

    public void setMode(int mode) {
        this.mode = mode;
    }

    //风速 icon
    public int getWindResIcon() {
        // Starts from the default wind icon, so speeds outside 1 to 3, including the initial 0,
        // still get a drawable. Speed 1 picks that same icon, 2 the middle one and 3 the high one;
        // for example a speed of 4 shows the same icon as 1.
        int resId = R.drawable.ic_air_condition_wind;
        switch (getWindSpeed()) {
            case 1:
                resId = R.drawable.ic_air_condition_wind;
                break;
            case 2:
                resId = R.drawable.ic_speed_middle;
                break;
            case 3:
                resId = R.drawable.ic_speed_high;
                break;
        }
        return resId;
    }

    //模式 icon
    public int getModeResIcon() {
        // The default mode icon covers the initial 0 and any mode above 4, while modes 1 to 4 each
        // select their own function icon; for example a mode of 2 returns ic_func_warm.
        int resId = R.drawable.ic_air_condition_mode;
        switch (getMode()) {
            case 1:
                resId = R.drawable.ic_func_cool;
                break;
            case 2:
                resId = R.drawable.ic_func_warm;
                break;
            case 3:
                resId = R.drawable.ic_func_wind;
                break;
            case 4:
                resId = R.drawable.ic_func_dehumidification;
                break;
        }
        return resId;
    }
}
