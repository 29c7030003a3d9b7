/*
 * Builds a new City from a geography detail by copying only its city and province codes and names.
 * A fresh City is created on every call, so results are never shared between calls.
 */
package cn.aldevia.mine.api.converter;

import cn.aldevia.api.base.EntityConverter;
import cn.aldevia.api.http.model.geographyapi.GeographyDetail;
import cn.aldevia.mine.house.model.City;

public class GeographyDetail2CityConverter extends EntityConverter<GeographyDetail, City> {
    @Override
    public City convert(GeographyDetail geographyDetail) {
        City city = new City();
        city.setCityCode(geographyDetail.cityCode);
        city.setCityName(geographyDetail.cityName);
        city.setProvinceCode(geographyDetail.provinceCode);
        city.setProvinceName(geographyDetail.provinceName);

        return city;
    }
}
