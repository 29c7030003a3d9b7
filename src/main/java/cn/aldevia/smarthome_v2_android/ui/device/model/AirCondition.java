/*
 * Air-conditioner model that keeps temperature, power, wind speed and mode in byte and boolean
 * fields instead of the inherited map, and maps wind speed and mode to drawable icons. Its three
 * overrides tie those fields into the base class's load, collect and transaction-restore steps, so
 * property ids other than the four known ones are ignored on those paths.
 */
package cn.aldevia.smarthome_v2_android.ui.device.model;

import android.text.TextUtils;

import cn.aldevia.home.sdk.module.device.model.XGDeviceProperty;
import cn.aldevia.smarthome_v2_android.R;

import java.util.Map;

public class AirCondition extends AbsDeviceModel {

    public static final String PROPERTY_TEMP = "temperature";
    public static final String PROPERTY_POWER_SWITCH = "power_switch";
    public static final String PROPERTY_WIND_SPEED = "wind_speed";
    public static final String PROPERTY_WORK_MODE = "mode";

    /**
     * These are not final, and initPropertyState sets them back to 1, 2 and 3 each time it runs.
     * Any value assigned elsewhere is therefore replaced whenever a model is built.
     */
    public static int WIND_SPEED_LOW = 1;
    public static int WIND_SPEED_MIDDLE = 2;
    public static int WIND_SPEED_HIGH = 3;

    /**
     * Default id list for setDevicePropertiesWithValue. As an instance field it is set only after
     * the super constructor returns.
     */
    private final String[] ALL_PROPERTIES = {
            PROPERTY_TEMP,
            PROPERTY_POWER_SWITCH,
            PROPERTY_WIND_SPEED,
            PROPERTY_WORK_MODE
    };
    /**
     * These fields have no initializers because initPropertyState sets them while super runs, and
     * an initializer would reset them afterwards.
     */
    private byte temp;
    private boolean on;
    private byte windSpeed;
    private byte mode;

    public AirCondition(SHBaseDevice SHBaseDevice) {
        super(SHBaseDevice);
    }

    /**
     * Values are not copied into propertiesMap, so getPropertyValue returns null for these ids
     * unless putPropertyValue is used. Each value must already be of the cast type: a mismatched
     * type throws ClassCastException, and a null value throws NullPointerException on unboxing.
     */
    @Override
    public void initPropertyState(String productId, XGDeviceProperty property) {
        String propertyId = property.getName();
        if(TextUtils.isEmpty(propertyId)) return;
        switch (propertyId) {
            case PROPERTY_TEMP:
                setTemp((Byte) property.getValue());
                break;
            case PROPERTY_POWER_SWITCH:
                setOn((Boolean) property.getValue());
                break;
            case PROPERTY_WIND_SPEED:
                setWindSpeed((Byte) property.getValue());
                break;
            case PROPERTY_WORK_MODE:
                setMode((Byte) property.getValue());
                break;
        }
        WIND_SPEED_LOW = 1;
        WIND_SPEED_MIDDLE = 2;
        WIND_SPEED_HIGH =3;
    }

    @Override
    public void setDevicePropertiesWithValue(SHBaseDevice SHBaseDevice, Map<String, Object> properties, String[] propertyIds) {
        // Only null falls back to all four ids; an empty array puts nothing, unlike the base
        // version.
        if(propertyIds == null) propertyIds = ALL_PROPERTIES;

        for(String id : propertyIds) {
            switch (id) {
                case PROPERTY_TEMP:
                    properties.put(PROPERTY_TEMP, getTemp());
                    break;
                case PROPERTY_POWER_SWITCH:
                    properties.put(PROPERTY_POWER_SWITCH, isOn());
                    break;
                case PROPERTY_WIND_SPEED:
                    properties.put(PROPERTY_WIND_SPEED, getWindSpeed());
                    break;
                case PROPERTY_WORK_MODE:
                    properties.put(PROPERTY_WORK_MODE, getMode());
                    break;
            }
        }
    }

    @Override
    public void resetPropertiesAfterEndTransaction(Map<String, Object> oldPropertiesMap) {
        Object temp = oldPropertiesMap.get(PROPERTY_TEMP);
        Object on = oldPropertiesMap.get(PROPERTY_POWER_SWITCH);
        Object windSpeed = oldPropertiesMap.get(PROPERTY_WIND_SPEED);
        Object mode = oldPropertiesMap.get(PROPERTY_WORK_MODE);

        if(temp instanceof Byte) setTemp((Byte) temp);
        if(on instanceof Boolean) setOn((Boolean) on);
        if(windSpeed instanceof Byte) setWindSpeed((Byte) windSpeed);
        if(mode instanceof Byte) setMode((Byte) mode);
    }

    public byte getTemp() {
        return temp;
    }

    public void setTemp(byte temp) {
        this.temp = temp;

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

    public byte getMode() {
        return mode;
    }

    public void setMode(byte mode) {
        this.mode = mode;
    }

    /**
     * For example, windSpeed 2 gives ic_speed_middle. Values other than 2 and 3 keep the default
     * wind icon.
     */
    public int getWindResIcon() {
        int windResIcon = R.drawable.ic_air_condition_wind;
        if(getWindSpeed() == WIND_SPEED_LOW){
            windResIcon =R.drawable.ic_air_condition_wind;
        }else if(getWindSpeed() == WIND_SPEED_MIDDLE){
            windResIcon = R.drawable.ic_speed_middle;
        }else if(getWindSpeed() == WIND_SPEED_HIGH){
            windResIcon = R.drawable.ic_speed_high;
        }
        return  windResIcon;
    }

    /**
     * Modes 1 to 4 select the cool, warm, wind and dehumidification icons, and any other mode
     * keeps the default mode icon.
     */
    public int getModeResIcon() {
        int modeResIcon = R.drawable.ic_air_condition_mode;
        byte mode = getMode();
        switch (mode) {
            case 1:{
                modeResIcon = R.drawable.ic_func_cool;
            }break;
            case 2:{
               modeResIcon = R.drawable.ic_func_warm;;
            }break;
            case 3:{
                modeResIcon = R.drawable.ic_func_wind;
            }break;
            case 4:{
                modeResIcon = R.drawable.ic_func_dehumidification;
            }break;
        }
        return  modeResIcon;
    }

}
