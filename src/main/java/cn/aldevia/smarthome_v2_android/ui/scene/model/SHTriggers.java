/*
 * Groups what can start an automatic scene: timer times, weather triggers and device triggers,
 * each in a list that starts empty. It parallels SHConditions, which uses SHSceneTime and
 * SHWeather as limits instead. The setters replace the list reference, so changes to a previously
 * held list no longer affect the triggers.
 */
package cn.aldevia.smarthome_v2_android.ui.scene.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * What starts an automatic scene: timers, weather and device triggers.
 */
public class SHTriggers implements Serializable {

    private static final long serialVersionUID = 1L;
    private List<SHSceneTime> sceneTimes = new ArrayList<>();
    private List<SHWeather> weatherTriggers = new ArrayList<>();
    private List<SHDeviceTrigger> deviceTrigger = new ArrayList<>();

    public List<SHSceneTime> getSceneTimes() {
        return sceneTimes;
    }

    public void setSceneTimes(List<SHSceneTime> sceneTimes) {
        this.sceneTimes = sceneTimes;
    }

    public List<SHWeather> getWeatherTriggers() {
        return weatherTriggers;
    }

    public void setWeatherTriggers(List<SHWeather> weatherTriggers) {
        this.weatherTriggers = weatherTriggers;
    }

    public List<SHDeviceTrigger> getDeviceTrigger() {
        return deviceTrigger;
    }

    public void setDeviceTrigger(List<SHDeviceTrigger> deviceTrigger) {
        this.deviceTrigger = deviceTrigger;
    }
}
