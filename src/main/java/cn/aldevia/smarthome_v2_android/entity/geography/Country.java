/*
 * Plain serializable bean for one country in the picker, holding its code, name, coordinates and a
 * count through getters and setters. toString supplies the wheel label, and the class has no other
 * logic.
 */
package cn.aldevia.smarthome_v2_android.entity.geography;

import java.io.Serializable;

/**
 * Country of the city picker; count: number of provinces.
 */
public class Country implements Serializable {

    /**
     * Fixed version id: a serialized Country is read back only by a class that declares the same
     * value.
     */
    private static final long serialVersionUID = 1L;
    private String countryCode;
    private String countryName;
    private double countryLatitude;
    private double countryLongitude;
    /**
     * Nothing derives this number here: it stays 0 until setCount is called, however many
     * provinces exist.
     */
    private int count;

    public String getCountryCode() {
        return countryCode;
    }

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    public String getCountryName() {
        return countryName;
    }

    public void setCountryName(String countryName) {
        this.countryName = countryName;
    }

    public double getCountryLatitude() {
        return countryLatitude;
    }

    public void setCountryLatitude(double countryLatitude) {
        this.countryLatitude = countryLatitude;
    }

    public double getCountryLongitude() {
        return countryLongitude;
    }

    public void setCountryLongitude(double countryLongitude) {
        this.countryLongitude = countryLongitude;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    /** Name shown on the city picker wheel. */
    @Override
    public String toString() {
        // A missing name gives an empty label rather than the text "null".
        return countryName == null ? "" : countryName;
    }
}
