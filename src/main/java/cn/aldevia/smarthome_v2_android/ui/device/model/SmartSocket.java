/*
 * Holds a smart socket's switch state and five electrical readings in fields, and moves them
 * between device property objects and a name-to-value map. initPropertyState fills one field from
 * a single device property. setDevicePropertiesWithValue writes chosen fields into a map, and
 * resetPropertiesAfterEndTransaction reads a map back into the fields. The six PROPERTY_ names are
 * the keys on all three paths, so a value written under one name is restored under the same name.
 */
package cn.aldevia.smarthome_v2_android.ui.device.model;

import android.text.TextUtils;

import cn.aldevia.home.sdk.module.device.model.XGDeviceProperty;

import java.util.Map;

public class SmartSocket extends AbsDeviceModel {

    public final static String PROPERTY_POWER_SWITCH = "PowerSwitch";
    public final static String PROPERTY_CURRENT = "current";
    public final static String PROPERTY_VOLTAGE = "voltage";
    public final static String PROPERTY_POWER = "power";
    public final static String PROPERTY_ENERGY_USED = "EnergyUsed";
    public final static String PROPERTY_ELECTRICITY_TIME = "ElectricityTime";

    /**
     * Default list used by setDevicePropertiesWithValue when the caller passes null for
     * containProperties; its order is the order in which entries are put into the map.
     */
    private final String[] ALL_PROPERTIES = {
            PROPERTY_POWER_SWITCH,
            PROPERTY_CURRENT,
            PROPERTY_VOLTAGE,
            PROPERTY_POWER,
            PROPERTY_ENERGY_USED,
            PROPERTY_ELECTRICITY_TIME
    };

    private boolean on;
    private float current;
    private float voltage;
    private float power;
    private float energyUsed;//电量
    private float electricityTime;//用电时长


    @Override
    public void initPropertyState(String key, XGDeviceProperty property) {
        // A property with a null or empty name is skipped, and a name that matches no case leaves
        // every field unchanged.
        String propertyName = property.getName();
        if (TextUtils.isEmpty(propertyName)) {
            return;
        }
        switch (propertyName) {
            case PROPERTY_POWER_SWITCH:
                // Each cast expects the value to already have the matching boxed type: Boolean
                // here and Float below. Any other type throws ClassCastException, and a null value
                // throws NullPointerException on unboxing.
                setOn((boolean) property.getValue());
                break;

            case PROPERTY_CURRENT:
                setCurrent((float) property.getValue());
                break;

            case PROPERTY_VOLTAGE:
                setVoltage((float) property.getValue());
                break;

            case PROPERTY_POWER:
                setPower((float) property.getValue());
                break;
            case PROPERTY_ENERGY_USED:
                setEnergyUsed((float) property.getValue());
                break;
            case PROPERTY_ELECTRICITY_TIME:
                setElectricityTime((float) property.getValue());
                break;
        }
    }

    @Override
    public void setDevicePropertiesWithValue(SHBaseDevice device, Map<String, Object> changedProperties, String[] containProperties) {
        // Example: containProperties {"voltage", "other"} puts only "voltage", while null puts all
        // six. Names outside the six are ignored, and a null element throws when the switch runs
        // on it.
        String[] properties = containProperties != null ? containProperties : ALL_PROPERTIES;
        for (String property : properties) {
            switch (property) {
                case PROPERTY_POWER_SWITCH:
                    // Primitive fields are autoboxed to Boolean and Float, the exact types
                    // resetPropertiesAfterEndTransaction checks for, so a map filled here restores
                    // every field.
                    changedProperties.put(PROPERTY_POWER_SWITCH, on);
                    break;

                case PROPERTY_CURRENT:
                    changedProperties.put(PROPERTY_CURRENT, current);
                    break;

                case PROPERTY_VOLTAGE:
                    changedProperties.put(PROPERTY_VOLTAGE, voltage);
                    break;

                case PROPERTY_POWER:
                    changedProperties.put(PROPERTY_POWER, power);
                    break;

                case PROPERTY_ENERGY_USED:
                    changedProperties.put(PROPERTY_ENERGY_USED, energyUsed);
                    break;
                case PROPERTY_ELECTRICITY_TIME:
                    changedProperties.put(PROPERTY_ELECTRICITY_TIME, electricityTime);
                    break;
            }
        }
    }

    @Override
    public void resetPropertiesAfterEndTransaction(Map<String, Object> changedProperties) {
        // A value is applied only when it is present and has the exact boxed type. A missing key
        // or another type, such as a Double or an Integer, leaves that field as it was.
        Object on = changedProperties.get(PROPERTY_POWER_SWITCH);
        Object current = changedProperties.get(PROPERTY_CURRENT);
        Object voltage = changedProperties.get(PROPERTY_VOLTAGE);
        Object power = changedProperties.get(PROPERTY_POWER);
        Object energyUsed = changedProperties.get(PROPERTY_ENERGY_USED);
        Object electricityTime = changedProperties.get(PROPERTY_ELECTRICITY_TIME);
        if (on instanceof Boolean) {
            setOn((boolean) on);
        }
        if (current instanceof Float) {
            setCurrent((float) current);
        }
        if (voltage instanceof Float) {
            setVoltage((float) voltage);
        }
        if (power instanceof Float) {
            setPower((float) power);
        }
        if (energyUsed instanceof Float) {
            setEnergyUsed((float) energyUsed);
        }
        if (electricityTime instanceof Float) {
            setElectricityTime((float) electricityTime);
        }
    }

    public SmartSocket(SHBaseDevice shBaseDevice) {
        super(shBaseDevice);
    }

    public boolean isOn() {
        return on;
    }

    public void setOn(boolean on) {
        this.on = on;
    }


    public float getCurrent() {
        return current;
    }

    public void setCurrent(float current) {
        this.current = current;
    }

    public float getVoltage() {
        return voltage;
    }

    public void setVoltage(float voltage) {
        this.voltage = voltage;
    }

    public float getPower() {
        return power;
    }

    public void setPower(float power) {
        this.power = power;
    }


    public float getEnergyUsed() {
        return energyUsed;
    }

    public void setEnergyUsed(float energyUsed) {
        this.energyUsed = energyUsed;
    }

    public float getElectricityTime() {
        return electricityTime;
    }

    public void setElectricityTime(float electricityTime) {
        this.electricityTime = electricityTime;
    }
}
