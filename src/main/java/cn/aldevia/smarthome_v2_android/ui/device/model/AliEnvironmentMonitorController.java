/*
 * Keeps the power state and fan speed of a controller device and converts them between single
 * reported properties, an exported map and a post-transaction refresh map, sharing the two fields
 * through its setters and getters.
 */
package cn.aldevia.smarthome_v2_android.ui.device.model;

import android.text.TextUtils;

import cn.aldevia.home.sdk.module.device.model.XGDeviceProperty;

import java.util.Map;

public class AliEnvironmentMonitorController extends AbsDeviceModel {

    public static final String PROPERTY_POWER_SWITCH = "PowerSwitch";
    public static final String PROPERTY_WIND_SPEED = "WindSpeed";

    /**
     * Default key list when setDevicePropertiesWithValue is given null keys.
     */
    private final String[] ALL_PROPERTIES = {
            PROPERTY_POWER_SWITCH,
            PROPERTY_WIND_SPEED,
    };

    //风速 2低风、3中风、4强风
    public static final int WIND_SPEED_LOW = 2;
    /**
     * With WIND_SPEED_LOW these give the speed range 2 to 4. windSpeed itself is stored as
     * received and is not checked against this range, and before any update it is 0, outside it.
     */
    public static final int WIND_SPEED_MID = 3;
    public static final int WIND_SPEED_HIGH = 4;

    private boolean on;
    private int windSpeed;


    public AliEnvironmentMonitorController(SHBaseDevice device) {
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
            }
        }
    }

    @Override
    public void resetPropertiesAfterEndTransaction(Map<String, Object> refreshProperties) {
        Object powerSwitch = refreshProperties.get(PROPERTY_POWER_SWITCH);
        Object windSpeed = refreshProperties.get(PROPERTY_WIND_SPEED);

        if (powerSwitch instanceof Boolean) {
            setOn((Boolean) powerSwitch);
        }
        if (windSpeed instanceof Integer) {
            setWindSpeed((Integer) windSpeed);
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
}
