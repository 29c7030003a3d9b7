/*
 * Lists cities in the alphabetical index, showing each one by its city name only, without the
 * province.
 */
package cn.aldevia.mine.house.view;

import android.content.Context;

import cn.aldevia.mine.house.model.City;

/**
 * 类的介绍：城市列表
 */
public class CityAdapter extends AbsIndexAdapter<City> {

    public CityAdapter(Context context) {
        super(context);
    }

    @Override
    public String getContent(City city) {
        return city.getCityName();
    }
}
