/*
 * Serializable value for a picked weather city. It is filled once in the constructor and read
 * through getters; with no setters, nothing changes it afterwards.
 */
package cn.aldevia.smarthome_v2_android.entity.scene;

import java.io.Serializable;

/**
 * City picked for a weather condition: codes and the shown name.
 */
public class AutoSceneCitySelect implements Serializable {

    /**
     * Fixed version id: a serialized selection is read back only by a class that declares the same
     * value.
     */
    private static final long serialVersionUID = 1L;
    private String countryCode;
    private String provinceCode;
    private String cityCode;
    private String name;

    public AutoSceneCitySelect(String countryCode, String provinceCode, String cityCode, String name) {
        this.countryCode = countryCode;
        this.provinceCode = provinceCode;
        this.cityCode = cityCode;
        this.name = name;
    }

    public String getCountryCode() {
        return countryCode;
    }

    public String getProvinceCode() {
        return provinceCode;
    }

    public String getCityCode() {
        return cityCode;
    }

    public String getName() {
        return name;
    }
}
