/*
 * Fetches the current city for a pair of coordinates through GeographyModel, and the project list
 * for a city code through IdentifyManager, passing each result to the attached view. Both report
 * back through callbacks that skip the view when getView() returns null. On failure they show the
 * error text and then the view's no-message state.
 */
package cn.aldevia.mine.house.presenter;

import cn.aldevia.base.interfaces.OnResponseCallback;
import cn.aldevia.base.presenter.BasePresenter;
import cn.aldevia.mine.house.contract.SelectProjectContract;
import cn.aldevia.mine.house.model.City;
import cn.aldevia.mine.house.model.GeographyModel;
import cn.aldevia.mine.house.model.Project;
import cn.aldevia.mine.manager.IdentifyManager;

import java.util.List;

public class SelectProjectPresenterImpl extends BasePresenter<SelectProjectContract.SelectProjectView>
        implements SelectProjectContract.SelectProjectPresenter {


    public SelectProjectPresenterImpl(SelectProjectContract.SelectProjectView view) {
        super(view);
    }

    @Override
    public void getCurrentCity(double lat, double lng) {
        GeographyModel.getInstance().getCity(getContext(), lat, lng, new OnResponseCallback<City>() {
            @Override
            public void onSuccess(City data) {
                if (getView() != null) {
                    getView().showCurrentCity(data);
                }
            }

            @Override
            public void onFailed(int code, String msg) {
                if (getView() != null) {
                    getView().showTipMsg(msg);
                    // showNoMessage runs after showTipMsg, so the view gets the error text and
                    // then its empty state.
                    getView().showNoMessage();
                }
            }
        });
    }

    @Override
    public void getProjects(String cityCode) {
        // The callback is built first and handed over afterwards; it acts the same as an inline
        // anonymous class.
        OnResponseCallback<List<Project>> onResponseCallback = new OnResponseCallback<List<Project>>() {
            @Override
            public void onSuccess(List<Project> data) {
                if (getView() != null) {
                    getView().showProjects(data);
                }
            }

            @Override
            public void onFailed(int code, String msg) {
                if (getView() != null) {
                    getView().showTipMsg(msg);
                    getView().showNoMessage();
                }
            }
        };

        // Passes a fixed 0 as the second argument on every call.
        IdentifyManager.getInstance().getProjectList(cityCode, 0, onResponseCallback);
    }

}
