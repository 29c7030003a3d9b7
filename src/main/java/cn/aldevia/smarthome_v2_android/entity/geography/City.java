/*
 * Plain serializable bean for one city in the picker, holding its code, name and coordinates
 * through getters and setters. toString supplies the wheel label, and the class has no other
 * logic.
 */
package cn.aldevia.smarthome_v2_android.entity.geography;

import java.io.Serializable;

/**
 * City of the city picker.
 */
public class City implements Serializable {

    /**
     * Fixed version id: a serialized City is read back only by a class that declares the same
     * value.
     */
    private static final long serialVersionUID = 1L;
    private String cityCode;
    private String cityName;
    private double cityLatitude;
    private double cityLongitude;

    public String getCityCode() {
        return cityCode;
    }

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }

    public String getCityName() {
        return cityName;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public double getCityLatitude() {
        return cityLatitude;
    }

    public void setCityLatitude(double cityLatitude) {
        this.cityLatitude = cityLatitude;
    }

    public double getCityLongitude() {
        return cityLongitude;
    }

    public void setCityLongitude(double cityLongitude) {
        this.cityLongitude = cityLongitude;
    }

    /** Name shown on the city picker wheel. */
    @Override
    public String toString() {
        // A missing name gives an empty label rather than the text "null".
        return cityName == null ? "" : cityName;
    }
}
