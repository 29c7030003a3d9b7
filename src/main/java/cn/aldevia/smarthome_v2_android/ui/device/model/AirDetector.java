/*
 * Holds the last known readings of an air-quality detector as plain fields and moves them between
 * three forms: properties reported one at a time, a key-to-value map built for a requested set of
 * keys, and a refresh map applied after a transaction. initPropertyState and
 * resetPropertiesAfterEndTransaction write the fields through the setters, and
 * setDevicePropertiesWithValue reads them back through the getters, so the fields are the only
 * state the three share. The level getters turn the integer level fields into display labels.
 */
package cn.aldevia.smarthome_v2_android.ui.device.model;

import android.text.TextUtils;

import cn.aldevia.home.sdk.module.device.model.XGDeviceProperty;

import java.util.Map;

public class AirDetector extends AbsDeviceModel {

    public static final String PROPERTY_CURRENT_TEMP = "CurrentTemperature"; //环境温度，float
    public static final String PROPERTY_CURRENT_HUMIDITY = "CurrentHumidity"; //环境湿度，float
    public static final String PROPERTY_FORMALDEHYDE = "Formaldehyde"; //甲醛浓度，float
    public static final String PROPERTY_FORMALDEHYDE_LEVEL = "FormaldehydeLevel"; //甲醛浓度等级，[1:E0, 2:E1, 3:E2]
    public static final String PROPERTY_CO2 = "CO2"; //CO2浓度，float
    public static final String PROPERTY_CO2_LEVEL = "CO2Level"; //CO2浓度等级，[1:优,2:良,3:较差,4:差]
    public static final String PROPERTY_PM25 = "PM25"; //PM2.5浓度，float
    public static final String PROPERTY_PM25_LEVEL = "PM25Level"; //PM2.5浓度等级，[1:优, 2:良, 3:轻度污染, 4:中度污染, 5:重度污染, 6:严重污染]
    public static final String PROPERTY_PM_1 = "PM1"; //PM1浓度，float
    public static final String PROPERTY_PM_10 = "PM10"; //PM10浓度，float
    public static final String PROPERTY_TVOC = "TVOC"; //TVOC浓度，float
    public static final String PROPERTY_ELECTRICITY = "Electricity"; //电池电量

    /**
     * Default key list used when setDevicePropertiesWithValue gets null keys, so a key left out
     * here would never be exported in that case. Its order sets only the order of the put calls,
     * not which values appear.
     */
    private final String[] ALL_PROPERTIES = {
            PROPERTY_CURRENT_TEMP,
            PROPERTY_CURRENT_HUMIDITY,
            PROPERTY_FORMALDEHYDE,
            PROPERTY_FORMALDEHYDE_LEVEL,
            PROPERTY_PM25,
            PROPERTY_PM25_LEVEL,
            PROPERTY_CO2,
            PROPERTY_CO2_LEVEL,
            PROPERTY_PM_1,
            PROPERTY_PM_10,
            PROPERTY_TVOC,
            PROPERTY_ELECTRICITY
    };

    /**
     * All fields start at 0 until a property arrives. A level of 0 therefore reads as an empty
     * label in the level-name getters, and a reading of 0 cannot be told apart from one never
     * received.
     */
    private float currentTemp;
    private float currentHumidity;
    private float formaldehyde;
    private float co2;
    private float pm25;
    private int electricity;
    private int formaldehydeLevel;
    private int co2Level;
    private int pm25Level;
    private float pm1;
    private float pm10;
    private float tvoc;

    public AirDetector(SHBaseDevice device) {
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
                // The cast from Object to float unboxes, so the value must be a boxed Float; a
                // Double, an Integer or null throws ClassCastException or NullPointerException
                // here. The same holds for the int casts below, which need an Integer.
                setCurrentTemp((float)property.getValue());
                break;
            case PROPERTY_CURRENT_HUMIDITY:
                setCurrentHumidity((float)property.getValue());
                break;
            case PROPERTY_FORMALDEHYDE:
                setFormaldehyde((float)property.getValue());
                break;
            case PROPERTY_FORMALDEHYDE_LEVEL:
                setFormaldehydeLevel((int) property.getValue());
                break;
            case PROPERTY_CO2:
                setCo2((float)property.getValue());
                break;
            case PROPERTY_CO2_LEVEL:
                setCo2Level((int) property.getValue());
                break;
            case PROPERTY_PM25:
                setPm25((float)property.getValue());
                break;
            case PROPERTY_PM25_LEVEL:
                setPm25Level((int) property.getValue());
                break;
            case PROPERTY_PM_1:
                setPm1((float)property.getValue());
                break;
            case PROPERTY_PM_10:
                setPm10((float)property.getValue());
                break;
            case PROPERTY_TVOC:
                setTvoc((float)property.getValue());
                break;
            case PROPERTY_ELECTRICITY:
                setElectricity((int) property.getValue());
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
                    // Values are autoboxed to Float or Integer, the same types
                    // resetPropertiesAfterEndTransaction checks for, so a map filled here can be
                    // applied back unchanged.
                    deviceProperties.put(PROPERTY_CURRENT_TEMP, getCurrentTemp());
                    break;
                case PROPERTY_CURRENT_HUMIDITY:
                    deviceProperties.put(PROPERTY_CURRENT_HUMIDITY, getCurrentHumidity());
                    break;
                case PROPERTY_FORMALDEHYDE:
                    deviceProperties.put(PROPERTY_FORMALDEHYDE, getFormaldehyde());
                    break;
                case PROPERTY_FORMALDEHYDE_LEVEL:
                    deviceProperties.put(PROPERTY_FORMALDEHYDE_LEVEL, getFormaldehydeLevel());
                    break;
                case PROPERTY_CO2:
                    deviceProperties.put(PROPERTY_CO2, getCo2());
                    break;
                case PROPERTY_CO2_LEVEL:
                    deviceProperties.put(PROPERTY_CO2_LEVEL, getCo2Level());
                    break;
                case PROPERTY_PM25:
                    deviceProperties.put(PROPERTY_PM25, getPm25());
                    break;
                case PROPERTY_PM25_LEVEL:
                    deviceProperties.put(PROPERTY_PM25_LEVEL, getPm25Level());
                    break;
                case PROPERTY_PM_1:
                    deviceProperties.put(PROPERTY_PM_1, getPm1());
                    break;
                case PROPERTY_PM_10:
                    deviceProperties.put(PROPERTY_PM_10, getPm10());
                    break;
                case PROPERTY_TVOC:
                    deviceProperties.put(PROPERTY_TVOC, getTvoc());
                    break;
                case PROPERTY_ELECTRICITY:
                    deviceProperties.put(PROPERTY_ELECTRICITY, getElectricity());
                    break;
            }
        }
    }

    @Override
    public void resetPropertiesAfterEndTransaction(Map<String, Object> refreshProperties) {
        Object currentTemp = refreshProperties.get(PROPERTY_CURRENT_TEMP);
        Object currentHumidity = refreshProperties.get(PROPERTY_CURRENT_HUMIDITY);
        Object formaldehyde = refreshProperties.get(PROPERTY_FORMALDEHYDE);
        Object formaldehydeLevel = refreshProperties.get(PROPERTY_FORMALDEHYDE_LEVEL);
        Object pm25 = refreshProperties.get(PROPERTY_PM25);
        Object pm25Level = refreshProperties.get(PROPERTY_PM25_LEVEL);
        Object co2 = refreshProperties.get(PROPERTY_CO2);
        Object co2Level = refreshProperties.get(PROPERTY_CO2_LEVEL);
        Object pm1 = refreshProperties.get(PROPERTY_PM_1);
        Object pm10 = refreshProperties.get(PROPERTY_PM_10);
        Object tvoc = refreshProperties.get(PROPERTY_TVOC);
        Object electricity = refreshProperties.get(PROPERTY_ELECTRICITY);

        if (currentTemp instanceof Float) {
            setCurrentTemp((Float) currentTemp);
        }
        if (currentHumidity instanceof Float) {
            setCurrentHumidity((Float) currentHumidity);
        }
        if (formaldehyde instanceof Float) {
            setFormaldehyde((Float) formaldehyde);
        }
        if (formaldehydeLevel instanceof Integer) {
            setFormaldehydeLevel((Integer) formaldehydeLevel);
        }
        if (co2 instanceof Float) {
            setCo2((Float) co2);
        }
        if (co2Level instanceof Integer) {
            setCo2Level((Integer) co2Level);
        }
        if (pm25 instanceof Float) {
            setPm25((Float) pm25);
        }
        if (pm25Level instanceof Integer) {
            setPm25Level((Integer) pm25Level);
        }
        if (pm1 instanceof Float) {
            setPm1((Float) pm1);
        }
        if (pm10 instanceof Float) {
            setPm10((Float) pm10);
        }
        if (tvoc instanceof Float) {
            setTvoc((Float) tvoc);
        }
        if (electricity instanceof Integer) {
            setElectricity((Integer) electricity);
        }
    }

    /**
     * Maps pm25Level to its display label, with one label for each of 1 to 6. Any other value,
     * including the initial 0, gives an empty string rather than null, so callers can show the
     * result directly.
     */
    public String getPM25LevelName() {
        switch (pm25Level) {
            case 1:
                return "优";
            case 2:
                return "良";
            case 3:
                return "轻度污染";
            case 4:
                return "中度污染";
            case 5:
                return "重度污染";
            case 6:
                return "严重污染";
        }
        return "";
    }

    /**
     * Same scheme for co2Level, with four labels for 1 to 4; for example a level of 5 falls
     * through the switch and returns an empty string.
     */
    public String getCO2LevelName() {
        switch (co2Level) {
            case 1:
                return "优";
            case 2:
                return "良";
            case 3:
                return "较差";
            case 4:
                return "差";
        }
        return "";
    }

    /**
     * Same scheme for formaldehydeLevel, mapping 1, 2 and 3 to the grade names; other values give
     * an empty string.
     */
    public String getFormaldehydeLevelName() {
        switch (formaldehydeLevel) {
            case 1:
                return "E0";
            case 2:
                return "E1";
            case 3:
                return "E2";
        }
        return "";
    }

    public float getCurrentTemp() {
        return currentTemp;
    }

    public void setCurrentTemp(float currentTemp) {
        this.currentTemp = currentTemp;
    }

    public float getCurrentHumidity() {
        return currentHumidity;
    }

    public void setCurrentHumidity(float currentHumidity) {
        this.currentHumidity = currentHumidity;
    }

    public float getFormaldehyde() {
        return formaldehyde;
    }

    public void setFormaldehyde(float formaldehyde) {
        this.formaldehyde = formaldehyde;
    }

    public float getCo2() {
        return co2;
    }

    public void setCo2(float co2) {
        this.co2 = co2;
    }

    public float getPm25() {
        return pm25;
    }

    public void setPm25(float pm25) {
        this.pm25 = pm25;
    }

    /**
     * Battery level is kept as an int, unlike the float readings, so it is boxed as Integer on
     * export and must arrive as an Integer.
     */
    public int getElectricity() {
        return electricity;
    }

    public void setElectricity(int electricity) {
        this.electricity = electricity;
    }

    public int getFormaldehydeLevel() {
        return formaldehydeLevel;
    }

    public void setFormaldehydeLevel(int formaldehydeLevel) {
        this.formaldehydeLevel = formaldehydeLevel;
    }

    public int getCo2Level() {
        return co2Level;
    }

    public void setCo2Level(int co2Level) {
        this.co2Level = co2Level;
    }

    public int getPm25Level() {
        return pm25Level;
    }

    public void setPm25Level(int pm25Level) {
        this.pm25Level = pm25Level;
    }

    public float getPm1() {
        return pm1;
    }

    public void setPm1(float pm1) {
        this.pm1 = pm1;
    }

    public float getPm10() {
        return pm10;
    }

    public void setPm10(float pm10) {
        this.pm10 = pm10;
    }

    public float getTvoc() {
        return tvoc;
    }

    public void setTvoc(float tvoc) {
        this.tvoc = tvoc;
    }
}
