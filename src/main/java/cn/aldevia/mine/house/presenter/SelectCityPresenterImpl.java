/*
 * Presenter behind the city picker. Each request calls GeographyModel asynchronously and forwards
 * the result to the view through the contract's show methods.
 */
package cn.aldevia.mine.house.presenter;

import cn.aldevia.base.interfaces.OnResponseCallback;
import cn.aldevia.base.presenter.BasePresenter;
import cn.aldevia.mine.house.contract.SelectCityContract;
import cn.aldevia.mine.house.model.City;
import cn.aldevia.mine.house.model.GeographyModel;

import java.util.List;

/**
 * Loads all cities and resolves the city of a location for the city picker.
 */
public class SelectCityPresenterImpl extends BasePresenter<SelectCityContract.showCityListView>
        implements SelectCityContract.Presenter {

    public SelectCityPresenterImpl(SelectCityContract.showCityListView view) {
        super(view);
    }

    @Override
    public void getAllCities() {
        // Loading is shown only for the full city list; the location lookup runs without it.
        getView().showLoading();
        GeographyModel.getInstance().getAllCities(new OnResponseCallback<List<City>>() {
            @Override
            public void onSuccess(List<City> cities) {
                // Every callback checks isViewValid first, so a result that arrives after the
                // screen is gone is dropped instead of reaching a detached view.
                if (isViewValid()) {
                    getView().showAllCities(cities);
                }
            }

            @Override
            public void onFailed(int code, String msg) {
                if (isViewValid()) {
                    getView().hideLoading();
                    getView().showTipMsg(msg);
                }
            }
        });
    }

    @Override
    public void getCurrentCity(double lat, double lng) {
        GeographyModel.getInstance().getCity(getContext(), lat, lng, new OnResponseCallback<City>() {
            @Override
            public void onSuccess(City city) {
                if (isViewValid()) {
                    getView().showCurrentCity(city);
                }
            }

            @Override
            public void onFailed(int code, String msg) {
                if (isViewValid()) {
                    // On failure the view still gets showCurrentCity(null), the same call it
                    // receives when no city matches. This lets it handle both cases with the same
                    // unmatched state.
                    getView().showCurrentCity(null);
                    getView().showTipMsg(msg);
                }
            }
        });
    }
}
