/*
 * Keeps a fresh-air controller's power state and wind speed under lower-case snake_case keys. It
 * copies them in from device properties, out to a map keyed by name, and back in after a
 * transaction ends. Wind speed is held as a byte and written to the map as a Byte, which is the
 * only type the reset step accepts for it.
 */
package cn.aldevia.smarthome_v2_android.ui.device.model;

import android.text.TextUtils;

import cn.aldevia.home.sdk.module.device.model.XGDeviceProperty;

import java.util.Map;

public class FreshAirController extends AbsDeviceModel {
    public static final String PROPERTY_POWER_SWITCH = "power_switch";
    public static final String PROPERTY_WIND_SPEED = "wind_speed";
    /**
     * Wind speed levels run from 1 to 3. The setter stores any byte without checking it against
     * them.
     */
    public static final int WIND_SPEED_LOW = 1;
    public static final int WIND_SPEED_MID = 2;
    public static final int WIND_SPEED_HIGH = 3;
    private final String[] ALL_PROPERTIES = new String[]{PROPERTY_POWER_SWITCH, PROPERTY_WIND_SPEED};
    private boolean on;
    private byte windSpeed;

    public FreshAirController(SHBaseDevice baseDevice) {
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
                // These are unboxing casts, so the power value must be a Boolean and the speed a
                // Byte. A null or differently typed value throws here instead of being skipped.
                setOn((Boolean) prop.getValue());
                break;
            case PROPERTY_WIND_SPEED:
                setWindSpeed((Byte) prop.getValue());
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
                    // getWindSpeed autoboxes to Byte, which matches the instanceof Byte check in
                    // resetPropertiesAfterEndTransaction. An Integer speed of 2 in the map would
                    // be ignored there.
                    properties.put(PROPERTY_WIND_SPEED, getWindSpeed());
                    break;
            }
        }
    }

    @Override
    public void resetPropertiesAfterEndTransaction(Map<String, Object> properties) {
        Object on = properties.get(PROPERTY_POWER_SWITCH);
        Object windSpeed = properties.get(PROPERTY_WIND_SPEED);
        if (on instanceof Boolean) {
            setOn((Boolean) on);
        }
        if (windSpeed instanceof Byte) {
            setWindSpeed((Byte) windSpeed);
        }
    }

    public boolean isOn() {
        return on;
    }

    public void setOn(boolean on) {
        this.on = on;
    }

    public byte getWindSpeed() {
        return windSpeed;
    }

    public void setWindSpeed(byte windSpeed) {
        this.windSpeed = windSpeed;
    }
}
