/*
 * Fetches country, province, city and detailed-address lists from the geography API and hands them
 * to callers as app-side entities. Each request method calls EstateApiRepository and subscribes a
 * DefaultApiObserver. On success the observer passes the raw response through the matching public
 * convert method before calling the OnResponseCallback, and on failure it forwards only the error
 * code and message. The helper has no fields, so one shared instance serves every call, and the
 * convert methods can also be used on their own.
 */
package cn.aldevia.smarthome_v2_android.helper.request;

import cn.aldevia.api.http.model.geographyapi.GeographyCity;
import cn.aldevia.api.http.model.geographyapi.GeographyCountry;
import cn.aldevia.api.http.model.geographyapi.GeographyDetail;
import cn.aldevia.api.http.model.geographyapi.GeographyProvince;
import cn.aldevia.api.http.model.geographyapi.response.ResponseCity;
import cn.aldevia.api.http.model.geographyapi.response.ResponseCountry;
import cn.aldevia.api.http.model.geographyapi.response.ResponseProvince;
import cn.aldevia.api.model.common.Error;
import cn.aldevia.base.interfaces.OnResponseCallback;
import cn.aldevia.estate.api.component.DefaultApiObserver;
import cn.aldevia.estate.api.modules.estate.EstateApiRepository;
import cn.aldevia.smarthome_v2_android.api.response.GeographiesResponse;
import cn.aldevia.smarthome_v2_android.entity.geography.City;
import cn.aldevia.smarthome_v2_android.entity.geography.Country;
import cn.aldevia.smarthome_v2_android.entity.geography.Province;

import java.util.ArrayList;
import java.util.List;

public class GeographiesHelper {
    /**
     * Initialization-on-demand holder: the JVM initializes this nested class only when getInstance
     * first reads INSTANCE, so the helper is built once, lazily. The private constructor keeps
     * other code from creating more.
     */
    private static class SingletonHolder {
        private static final GeographiesHelper INSTANCE = new GeographiesHelper();
    }

    public static GeographiesHelper getInstance() {
        return GeographiesHelper.SingletonHolder.INSTANCE;
    }

    private GeographiesHelper() {
    }


    //获取国家列表
    public void getCountryList(final OnResponseCallback<GeographiesResponse.CountryResponse> callback) {
        // The raw ResponseCountry never reaches the caller. It is mapped through convertCountry
        // first, so callers only see Country entities wrapped in a CountryResponse.
        EstateApiRepository.getInstance().postGeographyGetGeographiesCountry().subscribe(new DefaultApiObserver<ResponseCountry>(){
            @Override
            public void onSuccess(ResponseCountry responseCountry) {
                callback.onSuccess(convertCountry(responseCountry));
            }

            @Override
            public void onFail(Error error, Throwable e) {
                // Failures reach the caller as the code and message taken from the Error object.
                // The Throwable argument is not forwarded.
                callback.onFailed(error.getErrorCode(), error.getErrorMessage());
            }
        });
    }
    //获取指定国家下的省份列表
    public void getProvinceList(String countryCode, final OnResponseCallback<GeographiesResponse.ProvinceResponse> callback) {
        // countryCode goes to the repository unchanged. convertProvince maps the result and also
        // carries the parent country's code, name and coordinates.
        EstateApiRepository.getInstance().postGeographyGetGeographiesProvince(countryCode).subscribe(new DefaultApiObserver<ResponseProvince>(){
            @Override
            public void onSuccess(ResponseProvince responseProvince) {
                callback.onSuccess(convertProvince(responseProvince));
            }

            @Override
            public void onFail(Error error, Throwable e) {
                callback.onFailed(error.getErrorCode(), error.getErrorMessage());
            }
        });
    }
    //获取指定国家指定省份下的城市列表
    public void getCityList(String countryCode, String provinceCode,final OnResponseCallback<GeographiesResponse.CityResponse> callback) {
        // Both codes are passed in country, province order. convertCity adds the parent country
        // and province fields alongside the city list.
        EstateApiRepository.getInstance().postGeographyGetGeographiesCity(countryCode, provinceCode).subscribe(new DefaultApiObserver<ResponseCity>(){
            @Override
            public void onSuccess(ResponseCity responseCity) {
                callback.onSuccess(convertCity(responseCity));
            }

            @Override
            public void onFail(Error error, Throwable throwable) {
                callback.onFailed(error.getErrorCode(), error.getErrorMessage());
            }
        });
    }
    //详细地址
    public void getCountryProvinceCity(List<String> cityCodeList, final OnResponseCallback<List<GeographiesResponse.CountryProvinceCityResponse>> callback) {
        // One request resolves the whole list of city codes. Each returned GeographyDetail is
        // flattened into its own CountryProvinceCityResponse before the callback runs.
        EstateApiRepository.getInstance().postGeographyGetGeographiesDetail(cityCodeList).subscribe(new DefaultApiObserver<List<GeographyDetail>>() {
            @Override
            public void onSuccess(List<GeographyDetail> geographyDetails) {
                callback.onSuccess(convertCountryProvinceCity(geographyDetails));
            }

            @Override
            public void onFail(Error error, Throwable throwable) {
                callback.onFailed(error.getErrorCode(), error.getErrorMessage());
            }
        });
    }

    /**
     * Always returns a non-null CountryResponse whose list is non-null: a null response or a null
     * list yields zero countries. Otherwise there is one Country per GeographyCountry in source
     * order, with code, count, coordinates and name copied.
     */
    public GeographiesResponse.CountryResponse convertCountry(ResponseCountry responseCountry) {
        GeographiesResponse.CountryResponse countryResponse = new GeographiesResponse.CountryResponse();
        List<Country> countries = new ArrayList<>();
        if (responseCountry != null && responseCountry.list != null){
            List<GeographyCountry> geographyCountries = responseCountry.list;
            for(GeographyCountry geographyCountry : geographyCountries){
                Country country = new Country();
                country.setCountryCode(geographyCountry.countryCode);
                country.setCount(geographyCountry.count);
                country.setCountryLatitude(geographyCountry.countryLatitude);
                country.setCountryLongitude(geographyCountry.countryLongitude);
                country.setCountryName(geographyCountry.countryName);
                countries.add(country);
            }
        }
        countryResponse.setList(countries);
        return countryResponse;
    }
    /**
     * The country-level fields are copied only inside the null check. A response whose list is
     * null therefore returns an empty province list and leaves the country code, name and
     * coordinates unset, even if the response carried them.
     */
    public GeographiesResponse.ProvinceResponse convertProvince(ResponseProvince responseProvince) {
        GeographiesResponse.ProvinceResponse provinceResponse = new GeographiesResponse.ProvinceResponse();
        List<Province> provinces = new ArrayList<>();
        if (responseProvince != null && responseProvince.list != null){
            List<GeographyProvince> geographyProvinces = responseProvince.list;
            for (GeographyProvince geographyProvince : geographyProvinces){
                Province province = new Province();
                province.setCount(geographyProvince.count);
                province.setProvinceCode(geographyProvince.provinceCode);
                province.setProvinceLatitude(geographyProvince.provinceLatitude);
                province.setProvinceLongitude(geographyProvince.provinceLongitude);
                province.setProvinceName(geographyProvince.provinceName);
                provinces.add(province);
            }
            provinceResponse.setCountryCode(responseProvince.countryCode);
            provinceResponse.setCountryName(responseProvince.countryName);
            provinceResponse.setCountryLatitude(responseProvince.countryLatitude);
            provinceResponse.setCountryLongitude(responseProvince.countryLongitude);
        }
        provinceResponse.setList(provinces);
        return provinceResponse;
    }
    /**
     * Same pattern as convertProvince, with two parent levels. Cities keep their source order, and
     * the country and province fields are copied only when both the response and its list are
     * non-null; otherwise the result holds just an empty list.
     */
    public GeographiesResponse.CityResponse convertCity(ResponseCity responseCity) {
        GeographiesResponse.CityResponse cityResponse = new GeographiesResponse.CityResponse();
        List<City> cities = new ArrayList<>();
        if (responseCity != null && responseCity.list != null){
            List<GeographyCity> geographyCities = responseCity.list;
            for (GeographyCity geographyCity : geographyCities){
                City city = new City();
                city.setCityCode(geographyCity.cityCode);
                city.setCityLatitude(geographyCity.cityLatitude);
                city.setCityLongitude(geographyCity.cityLongitude);
                city.setCityName(geographyCity.cityName);
                cities.add(city);
            }
            cityResponse.setCountryCode(responseCity.countryCode);
            cityResponse.setCountryName(responseCity.countryName);
            cityResponse.setCountryLatitude(responseCity.countryLatitude);
            cityResponse.setCountryLongitude(responseCity.countryLongitude);

            cityResponse.setProvinceCode(responseCity.provinceCode);
            cityResponse.setProvinceName(responseCity.provinceName);
            cityResponse.setProvinceLatitude(responseCity.provinceLatitude);
            cityResponse.setProvinceLongitude(responseCity.provinceLongitude);
        }
        cityResponse.setList(cities);
        return cityResponse;
    }
    /**
     * Returns a new list, which is empty when the input is null. For each detail the country,
     * province and city fields go into a separate response object, so a two-element input gives
     * two independent entries in the same order.
     */
    public List<GeographiesResponse.CountryProvinceCityResponse> convertCountryProvinceCity(List<GeographyDetail> list) {
        List<GeographiesResponse.CountryProvinceCityResponse> cityResponseList = new ArrayList<>();
        if (list !=null){
            for (GeographyDetail geographyDetail : list){
                GeographiesResponse.CountryProvinceCityResponse cityResponse = new GeographiesResponse.CountryProvinceCityResponse();
                cityResponse.setCountryCode(geographyDetail.countryCode);
                cityResponse.setCountryName(geographyDetail.countryName);
                cityResponse.setCountryLatitude(geographyDetail.countryLatitude);
                cityResponse.setCountryLongitude(geographyDetail.countryLongitude);

                cityResponse.setProvinceCode(geographyDetail.provinceCode);
                cityResponse.setProvinceName(geographyDetail.provinceName);
                cityResponse.setProvinceLatitude(geographyDetail.provinceLatitude);
                cityResponse.setProvinceLongitude(geographyDetail.provinceLongitude);

                cityResponse.setCityCode(geographyDetail.cityCode);
                cityResponse.setCityName(geographyDetail.cityName);
                cityResponse.setCityLatitude(geographyDetail.cityLatitude);
                cityResponse.setCityLongitude(geographyDetail.cityLongitude);
                cityResponseList.add(cityResponse);
            }
        }
        return cityResponseList;
    }
}
