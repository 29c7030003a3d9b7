/*
 * Groups the three kinds of limits an automatic scene can carry into one serializable holder: time
 * ranges as SHSceneTime, weather as SHWeather and device states as SHDeviceCondition. Each list
 * starts empty, so a new instance can be read or appended to without null checks. The setters
 * replace the list object itself, so a null passed in is kept as null.
 */
package cn.aldevia.smarthome_v2_android.ui.scene.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Limits of an automatic scene: time ranges, weather and device conditions.
 */
public class SHConditions implements Serializable {

    private static final long serialVersionUID = 1L;
    private List<SHSceneTime> sceneTimes = new ArrayList<>();
    private List<SHWeather> weatherConditions = new ArrayList<>();
    private List<SHDeviceCondition> deviceConditions = new ArrayList<>();

    public List<SHSceneTime> getSceneTimes() {
        return sceneTimes;
    }

    public void setSceneTimes(List<SHSceneTime> sceneTimes) {
        this.sceneTimes = sceneTimes;
    }

    public List<SHWeather> getWeatherConditions() {
        return weatherConditions;
    }

    public void setWeatherConditions(List<SHWeather> weatherConditions) {
        this.weatherConditions = weatherConditions;
    }

    public List<SHDeviceCondition> getDeviceConditions() {
        return deviceConditions;
    }

    public void setDeviceConditions(List<SHDeviceCondition> deviceConditions) {
        this.deviceConditions = deviceConditions;
    }
}
