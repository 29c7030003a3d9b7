/*
 * Holds the results of the geography lookups, one nested class per level: the country list, a
 * country's provinces, a province's cities, and the country, province and city chain of a single
 * city. Each deeper level carries the codes, names and coordinates of the levels above it next to
 * its own data. The classes only store values through getters and setters and never validate or
 * derive anything.
 */
package cn.aldevia.smarthome_v2_android.api.response;

import java.util.List;

import cn.aldevia.smarthome_v2_android.entity.geography.City;
import cn.aldevia.smarthome_v2_android.entity.geography.Country;
import cn.aldevia.smarthome_v2_android.entity.geography.Province;

/**
 * Results of the geography requests of the city picker, with the parent levels of each list.
 */
public class GeographiesResponse {

    /** All countries. */
    public static class CountryResponse {
        /**
         * Null until setList is called.
         */
        private List<Country> list;

        /**
         * Returns the stored list itself, not a copy, so changes the caller makes to it show in
         * this response.
         */
        public List<Country> getList() {
            return list;
        }

        public void setList(List<Country> list) {
            this.list = list;
        }
    }

    /** Provinces of a country. */
    public static class ProvinceResponse {
        /**
         * Code and name of the country whose provinces are held in list.
         */
        private String countryCode;
        private String countryName;
        /**
         * A coordinate that is never set reads as 0.0. That is also a real point on the map, so
         * 0.0 alone does not show that a value is missing.
         */
        private double countryLatitude;
        private double countryLongitude;
        /**
         * Stored without a copy and null until set.
         */
        private List<Province> list;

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

        /**
         * Same list object that was passed to setList, or null.
         */
        public List<Province> getList() {
            return list;
        }

        public void setList(List<Province> list) {
            this.list = list;
        }
    }

    /** Cities of a province. */
    public static class CityResponse {
        /**
         * Country of the province below, so both parent levels of the cities come with this one
         * response.
         */
        private String countryCode;
        private String countryName;
        private double countryLatitude;
        private double countryLongitude;
        /**
         * Province whose cities are held in list.
         */
        private String provinceCode;
        private String provinceName;
        /**
         * Like the country coordinates, these read as 0.0 when never set.
         */
        private double provinceLatitude;
        private double provinceLongitude;
        /**
         * Cities of that province; stored and returned without a copy.
         */
        private List<City> list;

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

        /**
         * Same list object that was passed to setList, or null.
         */
        public List<City> getList() {
            return list;
        }

        public void setList(List<City> list) {
            this.list = list;
        }
    }

    /** Full place of one city. */
    public static class CountryProvinceCityResponse {
        /**
         * Country level of the chain, the outermost of the three.
         */
        private String countryCode;
        private String countryName;
        private double countryLatitude;
        private double countryLongitude;
        /**
         * Province level, between the country and the city.
         */
        private String provinceCode;
        private String provinceName;
        private double provinceLatitude;
        private double provinceLongitude;
        /**
         * The city itself. This class has no list because it describes one place.
         */
        private String cityCode;
        private String cityName;
        /**
         * Unset coordinates read as 0.0 at every level of the chain, just as in the list
         * responses.
         */
        private double cityLatitude;
        private double cityLongitude;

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
    }
}
