/*
 * Holds two enums for weather rules. WeatherIndex ties each index to the field name it has on the
 * weather thing model. WeatherCondition names the condition kinds shown on the scene page.
 */
package cn.aldevia.smarthome_v2_android.ui.scene.model;

/**
 * Weather kinds a scene can use: the index (thing model field of the weather source) and the
 * condition kind shown on the scene page.
 */
public class SHWeatherEnum {

    public enum WeatherIndex {
        PHENOMENON_CODE("phenomenon_code"),
        HUMIDITY("humidity"),
        TEMP("temperature"),
        PM25("pm25");

        private final String value;

        WeatherIndex(String value) {
            this.value = value;
        }

        /** Field name on the weather thing model. */
        public String getValue() {
            return value;
        }
    }

    public enum WeatherCondition {
        WEATHER_CONDITION,
        TEMP_OUTSIDE,
        HUM_OUTSIDE,
        CONDITION_PM
    }
}
