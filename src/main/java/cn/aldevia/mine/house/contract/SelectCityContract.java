/*
 * The presenter's two requests are answered through showAllCities and showCurrentCity on the view.
 */
package cn.aldevia.mine.house.contract;

import cn.aldevia.base.contract.BaseContract;
import cn.aldevia.mine.house.model.City;

import java.util.List;

/**
 * City picker: all cities and the city of the current location.
 */
public interface SelectCityContract {

    interface showCityListView extends BaseContract.BaseView {
        void showAllCities(List<City> cityList);

        /**
         * city is null when the location could not be matched to a city.
         */
        void showCurrentCity(City city);
    }

    interface Presenter extends BaseContract.BasePresenter {
        void getAllCities();

        /**
         * Takes latitude first, then longitude. The answer arrives through showCurrentCity.
         */
        void getCurrentCity(double lat, double lng);
    }
}
