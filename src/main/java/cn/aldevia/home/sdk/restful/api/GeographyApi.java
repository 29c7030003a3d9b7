/*
 * Plain response shapes with public fields and no logic. Each level adds the code of its parent
 * region: a province adds country_code, and a city adds country_code and province_code.
 */
package cn.aldevia.home.sdk.restful.api;

/** Geography answers of the home SDK: a country, a province (has country_code) or a city (has province_code). */
public class GeographyApi {

    public static class GeographyResponse {
        public String code;
        public String name;
    }

    public static class CountryResponse extends GeographyResponse {
    }

    public static class ProvinceResponse extends GeographyResponse {
        public String country_code;
    }

    public static class CityResponse extends GeographyResponse {
        public String country_code;
        public String province_code;
    }
}
