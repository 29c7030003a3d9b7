/*
 * The presenter's requests are answered on SelectProjectView: projects through showProjects and
 * the located city through showCurrentCity.
 */
package cn.aldevia.mine.house.contract;

import cn.aldevia.base.contract.BaseContract;
import cn.aldevia.mine.house.model.City;
import cn.aldevia.mine.house.model.Project;

import java.util.List;

/**
 * Project picker: the projects of a city, and the city of the current location.
 */
public interface SelectProjectContract {

    interface SelectProjectView extends BaseContract.BaseView {
        void showProjects(List<Project> projectList);

        void showCurrentCity(City city);

        void showNoMessage();

        void hideNoMessage();
    }

    interface SelectProjectPresenter extends BaseContract.BasePresenter {
        /**
         * Projects are looked up by a city code, not by a city name.
         */
        void getProjects(String cityCode);

        void getCurrentCity(double lat, double lng);
    }
}
