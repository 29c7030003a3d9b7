/*
 * Holds the last known state of a central air conditioner in plain fields and moves that state in
 * two directions. Incoming device properties are matched by name into the fields. The fields are
 * then copied into a name-to-value map, or restored from one. The property name strings are the
 * keys on every path, so a name that is missing from ALL_PROPERTIES and from the switch cases is
 * ignored everywhere. The two icon getters combine the current wind speed or work mode with the
 * device's category id through DeviceUtil.
 */
package cn.aldevia.smarthome_v2_android.ui.device.model;

import android.text.TextUtils;

import cn.aldevia.home.sdk.module.device.model.XGDeviceProperty;
import cn.aldevia.smarthome_v2_android.utils.DeviceUtil;

import java.util.Map;

/**
 * 中央空调
 */
public class CenterAirCondition extends AbsDeviceModel {
    // 制冷模式
    public static int MODE_COLD = 1;
    // 制热模式
    public static int MODE_WARM = 2;
    // 送风模式
    public static int MODE_WIND = 3;
    // 除湿模式
    public static int MODE_DEHUMIDITY = 4;
    // 自动模式
    public static int MODE_AUTO = 0;
    /**
     * Wind speed values run from 0 to 5. setWindSpeed stores any int, so these values are a
     * convention for callers and are not checked here.
     */
    public static int WIND_SPEED_AUTO = 0;
    public static int WIND_SPEED_MAX = 5;
    public static int WIND_SPEED_HIGH = 4;
    public static int WIND_SPEED_MIDDLE = 3;
    public static int WIND_SPEED_LOW = 2;
    public static int WIND_SPEED_MUTE = 1;
    /* 属性相关 */
    public static final String PROPERTY_CURRENT_TEMP = "CurrentTemperature";
    public static final String PROPERTY_TARGET_TEMP = "TargetTemperature";
    public static final String PROPERTY_POWER_SWITCH = "PowerSwitch";
    public static final String PROPERTY_VERTICAL_SWITCH = "VerticalSwitch";
    public static final String PROPERTY_HORIZONTAL_SWITCH = "HorizontalSwitch";
    public static final String PROPERTY_WIND_SPEED = "WindSpeed";
    public static final String PROPERTY_WORK_MODE = "WorkMode";

    /**
     * This name is not in ALL_PROPERTIES and is not a case in any switch below, so passing it to
     * these methods changes nothing.
     */
    public static final String PROPERTY_VIRTUAL_WIND_ORIENTATION = "PROPERTY_VIRTUAL_WIND_ORIENTATION";
    /*用于批量读写属性的属性列表*/
    private final String[] ALL_PROPERTIES = {
            PROPERTY_CURRENT_TEMP,
            PROPERTY_TARGET_TEMP,
            PROPERTY_POWER_SWITCH,
            PROPERTY_VERTICAL_SWITCH,
            PROPERTY_HORIZONTAL_SWITCH,
            PROPERTY_WIND_SPEED,
            PROPERTY_WORK_MODE
    };

    private float targetTemp;//目标温度
    private float currentTemp;//当前温度
    private boolean on;//空调总开关
    /**
     * These two are boxed so that null can mean the device has not reported the switch;
     * hasWindOrientation relies on that.
     */
    private Boolean verticalOn;//垂直风向打开情况
    private Boolean horizontalOn;//水平风向打开情况
    private int windSpeed;//风速
    private int mode;//模式

    public CenterAirCondition(SHBaseDevice device) {
        super(device);
    }

    @Override
    public void initPropertyState(String ownerId, XGDeviceProperty deviceProperty) {
        // Dispatches one reported property by its name. An empty or null name, or a name with no
        // case, leaves every field unchanged. Values are cast without a type check, so each
        // property's value must already have the matching boxed type.
        String propertyName = deviceProperty.getName();
        if (TextUtils.isEmpty(propertyName)) {
            return;
        }
        switch (propertyName) {
            case PROPERTY_CURRENT_TEMP:
                this.setCurrentTemp((float) deviceProperty.getValue());
                break;
            case PROPERTY_TARGET_TEMP:
                this.setTargetTemp((float) deviceProperty.getValue());
                break;
            case PROPERTY_POWER_SWITCH:
                this.setOn((boolean) deviceProperty.getValue());
                break;
            case PROPERTY_VERTICAL_SWITCH:
                this.setVerticalOn((Boolean) deviceProperty.getValue());
                break;
            case PROPERTY_HORIZONTAL_SWITCH:
                this.setHorizontalOn((Boolean) deviceProperty.getValue());
                break;
            case PROPERTY_WIND_SPEED:
                this.setWindSpeed((Integer) deviceProperty.getValue());
                break;
            case PROPERTY_WORK_MODE:
                this.setMode((Integer) deviceProperty.getValue());
                break;
            default:
                break;
        }
    }

    @Override
    public void setDevicePropertiesWithValue(SHBaseDevice device, Map<String, Object> propertyMap, String[] priorityList) {
        // A null list means every name in ALL_PROPERTIES is written. Names that match no case are
        // skipped, and a repeated name just rewrites the same key.
        if (priorityList == null) {
            priorityList = ALL_PROPERTIES;
        }

        for (String property : priorityList) {
            switch (property) {
                case PROPERTY_CURRENT_TEMP:
                    propertyMap.put(PROPERTY_CURRENT_TEMP, this.getCurrentTemp());
                    break;
                case PROPERTY_TARGET_TEMP:
                    propertyMap.put(PROPERTY_TARGET_TEMP, this.getTargetTemp());
                    break;
                case PROPERTY_POWER_SWITCH:
                    propertyMap.put(PROPERTY_POWER_SWITCH, this.isOn());
                    break;
                case PROPERTY_VERTICAL_SWITCH:
                    // Puts the raw boxed field, which may be null, rather than the null-safe
                    // isVerticalOn result.
                    propertyMap.put(PROPERTY_VERTICAL_SWITCH, verticalOn);
                    break;
                case PROPERTY_HORIZONTAL_SWITCH:
                    propertyMap.put(PROPERTY_HORIZONTAL_SWITCH, horizontalOn);
                    break;
                case PROPERTY_WIND_SPEED:
                    propertyMap.put(PROPERTY_WIND_SPEED, this.getWindSpeed());
                    break;
                case PROPERTY_WORK_MODE:
                    propertyMap.put(PROPERTY_WORK_MODE, this.getMode());
                    break;
                default:
                    break;
            }
        }
    }

    @Override
    public void resetPropertiesAfterEndTransaction(Map<String, Object> propertyMap) {
        // Each key is applied only when its value has the exact boxed type expected, so a missing
        // key or a null leaves that field as it was. For example, a TargetTemperature of 26.0f
        // written by setDevicePropertiesWithValue comes back as a Float and is restored. A Double
        // 26.0 fails the Float check and is ignored.
        Object currentTemp = propertyMap.get(PROPERTY_CURRENT_TEMP);
        Object targetTemp = propertyMap.get(PROPERTY_TARGET_TEMP);
        Object powerSwitch = propertyMap.get(PROPERTY_POWER_SWITCH);
        Object verticalSwitch = propertyMap.get(PROPERTY_VERTICAL_SWITCH);
        Object horizontalSwitch = propertyMap.get(PROPERTY_HORIZONTAL_SWITCH);
        Object windSpeed = propertyMap.get(PROPERTY_WIND_SPEED);
        Object workMode = propertyMap.get(PROPERTY_WORK_MODE);
        if (currentTemp instanceof Float) {
            this.setCurrentTemp((float) currentTemp);
        }
        if (targetTemp instanceof Float) {
            this.setTargetTemp((float) targetTemp);
        }
        if (powerSwitch instanceof Boolean) {
            this.setOn((boolean) powerSwitch);
        }
        if (verticalSwitch instanceof Boolean) {
            this.setVerticalOn((boolean) verticalSwitch);
        }
        if (horizontalSwitch instanceof Boolean) {
            this.setHorizontalOn((boolean) horizontalSwitch);
        }
        if (windSpeed instanceof Integer) {
            this.setWindSpeed((Integer) windSpeed);
        }
        if (workMode instanceof Integer) {
            this.setMode((int) workMode);
        }
    }

    public float getTargetTemp() {
        return targetTemp;
    }

    public void setTargetTemp(float targetTemp) {
        this.targetTemp = targetTemp;
    }

    public float getCurrentTemp() {
        return currentTemp;
    }

    public void setCurrentTemp(float currentTemp) {
        this.currentTemp = currentTemp;
    }

    public boolean isOn() {
        return on;
    }

    public void setOn(boolean on) {
        this.on = on;
    }

    /**
     * Treats an unreported (null) switch as off.
     */
    public boolean isVerticalOn() {
        return verticalOn != null && verticalOn;
    }

    public void setVerticalOn(Boolean verticalOn) {
        this.verticalOn = verticalOn;
    }

    public boolean isHorizontalOn() {
        return horizontalOn != null && horizontalOn;
    }

    public void setHorizontalOn(Boolean horizontalOn) {
        this.horizontalOn = horizontalOn;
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

    /**
     * True only once both the vertical and the horizontal switch hold a non-null value, whatever
     * those values are.
     */
    public boolean hasWindOrientation() {
        return verticalOn != null && horizontalOn != null;
    }

    /**
     * Looks up an icon resource through DeviceUtil using the device category, the wind speed
     * property name and the current speed. getModeResIcon does the same for the work mode.
     */
    public int getWindResIcon() {
        return DeviceUtil.getEnumPropertyIconRes(getSHBaseDevice().getCategoryId(), PROPERTY_WIND_SPEED, getWindSpeed());
    }

    public int getModeResIcon() {
        return DeviceUtil.getEnumPropertyIconRes(getSHBaseDevice().getCategoryId(), PROPERTY_WORK_MODE, getMode());
    }
}
