/*
 * Wraps an SHWeather value as a scene weather condition, passing the id, value, compare operator,
 * index and region codes through to it and adding a city name for display. Getters and setters
 * tolerate a null weather: getters return null or an empty string, and setters do nothing. getDesc
 * builds a Chinese sentence from the city, the index's type name, an operator word and the value
 * with its unit. setType keeps the weather's condition in step with its index.
 */
package cn.aldevia.smarthome_v2_android.entity.scene;

import cn.aldevia.smarthome_v2_android.ui.scene.model.Meteorology;
import cn.aldevia.smarthome_v2_android.ui.scene.model.MeteorologyModel;
import cn.aldevia.smarthome_v2_android.ui.scene.model.SHWeather;
import cn.aldevia.smarthome_v2_android.ui.scene.model.SHWeatherEnum;

import java.io.Serializable;

/**
 * 天气
 *
 */
public class WeatherState implements Serializable {
    /**
     * Starts empty so getDesc can call replace on it without a null check.
     */
    private String city = "";

    private SHWeather weather;

    public WeatherState(SHWeather weather) {
        this.weather = weather;
    }

    /**
     * Creates a fresh SHWeather so the delegating setters take effect at once; the other
     * constructor may receive null.
     */
    public WeatherState() {
        weather = new SHWeather();
    }

    public String getId() {
        return weather != null ? weather.getWeatherThingId() : null;
    }

    public String getTypeName() {
        if (weather != null && weather.getWeatherIndex() != null) {
            switch (weather.getWeatherIndex()) {
                case PHENOMENON_CODE:
                    return "天气";
                case HUMIDITY:
                    return "室外湿度";
                case TEMP:
                    return "室外温度";
                case PM25:
                    return "PM2.5浓度";
            }
        }
        return "";
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getValue() {
        return weather != null ? weather.getValue() : "";
    }

    public void setValue(String value) {
        if (weather != null) {
            weather.setValue(value);
        }
    }

    /**
     * For the phenomenon index, the value is parsed as an integer code and looked up in
     * MeteorologyModel, returning its text or an empty string if no entry matches. A non-numeric
     * value makes parseInt throw NumberFormatException. Other indexes append the unit, so value 25
     * with TEMP gives 25°C.
     */
    public String getValueDesc() {
        if (weather != null && weather.getWeatherIndex() == SHWeatherEnum.WeatherIndex.PHENOMENON_CODE) {
            Meteorology meteorology = MeteorologyModel.getMeteorologyByCode(Integer.parseInt(weather.getValue()));
            return meteorology != null ? meteorology.getValue() : "";
        }
        return getValue() + getUnit();
    }

    public String getCompareType() {
        return weather != null ? weather.getCompareType() : null;
    }

    public void setCompareType(String compareType) {
        if (weather != null) {
            weather.setCompareType(compareType);
        }
    }

    public String getUnit() {
        if (weather != null && weather.getWeatherIndex() != null) {
            switch (weather.getWeatherIndex()) {
                case PHENOMENON_CODE:
                    return "";
                case HUMIDITY:
                    return "%";
                case TEMP:
                    return "°C";
                case PM25:
                    return "ug/m3";
            }
        }
        return "";
    }

    public String getDesc() {
        // Slashes are stripped from the city, so "A/B" becomes "AB".
        StringBuilder builder = new StringBuilder(city.replace("/", ""));
        builder.append(" ").append(getTypeName());
        // With TEMP, ">" and value 30 the text ends in 室外温度高于30°C. The value part is added only
        // when an operator is set, and an operator with no case here still appends the value, just
        // without an operator word.
        if (weather != null && weather.getCompareType() != null) {
            switch (weather.getCompareType()) {
                case ">":
                    builder.append("高于");
                    break;
                case "<":
                    builder.append("低于");
                    break;
                case ">=":
                    builder.append("大于等于");
                    break;
                case "<=":
                    builder.append("小于等于");
                    break;
                case "=":
                    builder.append("为");
                    break;
            }
            builder.append(getValueDesc());
        }
        return builder.toString();
    }

    public SHWeatherEnum.WeatherIndex getType() {
        return weather != null ? weather.getWeatherIndex() : null;
    }

    /**
     * Sets the index and the matching weather condition. A null type throws NullPointerException
     * at the switch. PM25 falls through into the empty default, which has no further effect.
     */
    public void setType(SHWeatherEnum.WeatherIndex type) {
        if (weather != null) {
            weather.setWeatherIndex(type);
            switch (type) {
                case PHENOMENON_CODE:
                    weather.setWeatherCondition(SHWeatherEnum.WeatherCondition.WEATHER_CONDITION);
                    break;
                case HUMIDITY:
                    weather.setWeatherCondition(SHWeatherEnum.WeatherCondition.HUM_OUTSIDE);
                    break;
                case TEMP:
                    weather.setWeatherCondition(SHWeatherEnum.WeatherCondition.TEMP_OUTSIDE);
                    break;
                case PM25:
                    weather.setWeatherCondition(SHWeatherEnum.WeatherCondition.CONDITION_PM);
                default:
            }
        }
    }

    public String getCountryCode() {
        return weather != null ? weather.getCountryCode() : "";
    }

    public void setCountryCode(String countryCode) {
        if (weather != null) {
            weather.setCountryCode(countryCode);
        }
    }

    public String getProvinceCode() {
        return weather != null ? weather.getProvinceCode() : "";
    }

    public void setProvinceCode(String provinceCode) {
        if (weather != null) {
            weather.setProvinceCode(provinceCode);
        }
    }

    public String getCityCode() {
        return weather != null ? weather.getCityCode() : "";
    }

    public void setCityCode(String cityCode) {
        if (weather != null) {
            weather.setCityCode(cityCode);
        }
    }

    /**
     * Joins the country, province and city codes with no separator, so "86" + "11" + "01" gives
     * "861101". Any null part appears as the text "null".
     */
    public String generateCompleteCityCode() {
        return weather != null ? weather.getCountryCode() + weather.getProvinceCode() + weather.getCityCode() : null;
    }

    public SHWeather getWeather() {
        return weather;
    }

    public void setWeather(SHWeather weather) {
        this.weather = weather;
    }
}
