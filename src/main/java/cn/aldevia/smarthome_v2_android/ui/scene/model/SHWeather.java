/*
 * One weather rule of a scene for a city, identified by country, province and city codes. It holds
 * a weather index, a compare type and a value, plus the condition kind used on the scene page. The
 * same class serves as a trigger or a limit, depending on whether it sits in SHTriggers or
 * SHConditions. getWeatherThingId joins the three codes into the id of the city's weather thing.
 */
package cn.aldevia.smarthome_v2_android.ui.scene.model;

import java.io.Serializable;

/**
 * Weather trigger/condition of a scene for one city: index (weather, temperature, humidity, PM2.5) compared with a value.
 */
public class SHWeather implements Serializable {

    private static final long serialVersionUID = 1L;
    private String countryCode;
    private String provinceCode;
    private String cityCode;
    private String compareType;
    private String value;
    /**
     * Its getValue gives the field name on the weather thing model that this rule's value is
     * compared against.
     */
    private SHWeatherEnum.WeatherIndex weatherIndex;
    private SHWeatherEnum.WeatherCondition weatherCondition;

    public String getCountryCode() {
        return countryCode;
    }

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    public String getProvinceCode() {
        return provinceCode;
    }

    public void setProvinceCode(String provinceCode) {
        this.provinceCode = provinceCode;
    }

    public String getCityCode() {
        return cityCode;
    }

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }

    public String getCompareType() {
        return compareType;
    }

    public void setCompareType(String compareType) {
        this.compareType = compareType;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public SHWeatherEnum.WeatherIndex getWeatherIndex() {
        return weatherIndex;
    }

    public void setWeatherIndex(SHWeatherEnum.WeatherIndex weatherIndex) {
        this.weatherIndex = weatherIndex;
    }

    public SHWeatherEnum.WeatherCondition getWeatherCondition() {
        return weatherCondition;
    }

    public void setWeatherCondition(SHWeatherEnum.WeatherCondition weatherCondition) {
        this.weatherCondition = weatherCondition;
    }

    /** Thing id of the city's weather source: "country_province_city". */
    public String getWeatherThingId() {
        // The codes are joined with underscores in country, province, city order; for example
        // "CN", "44" and "01" give "CN_44_01".
        return countryCode + "_" + provinceCode + "_" + cityCode;
    }

}
