/*
 * Immutable entry of the weather kind list that pairs a type number with a drawable and a string
 * resource. getDefaultWeatherIconList builds the fixed four-entry list.
 */
package cn.aldevia.smarthome_v2_android.ui.scene.model;

import java.util.ArrayList;
import java.util.List;

import cn.aldevia.smarthome_v2_android.R;

/**
 * Entry of the weather kind list: type 1 PM2.5, 2 outdoor temperature, 3 outdoor humidity,
 * 4 weather phenomenon.
 */
public class WeatherIcon {

    public final int type;
    public final int iconRes;
    public final int nameRes;

    public WeatherIcon(int type, int iconRes, int nameRes) {
        this.type = type;
        this.iconRes = iconRes;
        this.nameRes = nameRes;
    }

    /**
     * Returns a new list on each call, in the order PM2.5, outdoor temperature, outdoor humidity,
     * weather status. Callers can change it without affecting later calls, and the capacity of 4
     * matches the number of entries.
     */
    public static List<WeatherIcon> getDefaultWeatherIconList() {
        List<WeatherIcon> list = new ArrayList<>(4);
        list.add(new WeatherIcon(1, R.drawable.icon_weather_pm25, R.string.weather_pm25));
        list.add(new WeatherIcon(2, R.drawable.icon_weather_temperature, R.string.weather_temperature_outside));
        list.add(new WeatherIcon(3, R.drawable.icon_weather_humidity, R.string.weather_humidity_outside));
        list.add(new WeatherIcon(4, R.drawable.icon_weather_status, R.string.weather_status));
        return list;
    }
}
