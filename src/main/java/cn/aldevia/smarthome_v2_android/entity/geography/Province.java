/*
 * Plain serializable bean for one province in the picker, holding its code, name, coordinates and
 * a count through getters and setters. toString supplies the wheel label, and the class has no
 * other logic.
 */
package cn.aldevia.smarthome_v2_android.entity.geography;

import java.io.Serializable;

/**
 * Province of the city picker; count: number of cities.
 */
public class Province implements Serializable {

    /**
     * Fixed version id: a serialized Province is read back only by a class that declares the same
     * value.
     */
    private static final long serialVersionUID = 1L;
    private String provinceCode;
    private String provinceName;
    private double provinceLatitude;
    private double provinceLongitude;
    /**
     * Nothing derives this number here: it stays 0 until setCount is called, however many cities
     * exist.
     */
    private int count;

    public String getProvinceCode() {
        return provinceCode;
    }

    public void setProvinceCode(String provinceCode) {
        this.provinceCode = provinceCode;
    }

    public String getProvinceName() {
        return provinceName;
    }

    public void setProvinceName(String provinceName) {
        this.provinceName = provinceName;
    }

    public double getProvinceLatitude() {
        return provinceLatitude;
    }

    public void setProvinceLatitude(double provinceLatitude) {
        this.provinceLatitude = provinceLatitude;
    }

    public double getProvinceLongitude() {
        return provinceLongitude;
    }

    public void setProvinceLongitude(double provinceLongitude) {
        this.provinceLongitude = provinceLongitude;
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
        return provinceName == null ? "" : provinceName;
    }
}
