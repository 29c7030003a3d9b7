/*
 * Presenter for the list of house certifications. It loads the list through IdentifyManager, then
 * splits the returned outer list into a full list plus category lists. It passes these to the view
 * and broadcasts them as an EventBus event. Cancelling a certification re-fetches the whole list
 * on success. Exiting a house goes straight to the API and also notifies the home-page component
 * service.
 */
package cn.aldevia.mine.house.presenter;

import cn.aldevia.api.model.common.Error;
import cn.aldevia.base.contract.Result;
import cn.aldevia.base.interfaces.OnResponseCallback;
import cn.aldevia.base.presenter.BasePresenter;
import cn.aldevia.component.ComponentServiceFactory;
import cn.aldevia.component.base.IHomePageFragmentService;
import cn.aldevia.estate.api.component.DefaultApiObserver;
import cn.aldevia.estate.api.modules.estate.EstateApiRepository;
import cn.aldevia.mine.event.RefreshSortedHouseIdentifyEvent;
import cn.aldevia.mine.house.contract.HouseIdentifyListContract;
import cn.aldevia.mine.house.model.HouseIdentify;
import cn.aldevia.mine.manager.IdentifyManager;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class HouseIdentifyListPresenterImpl extends BasePresenter<HouseIdentifyListContract.View> implements HouseIdentifyListContract.Presenter {

    public HouseIdentifyListPresenterImpl(HouseIdentifyListContract.View baseView) {
        super(baseView);
    }

    @Override
    public void getHouseIdentifyList() {
        // The callback hides the loading state and either shows the sorted lists or forwards the
        // error code and message to the view.
        OnResponseCallback<List<List<HouseIdentify>>> callback = new HouseIdentifyCallback();
        IdentifyManager.getInstance().getHouseCertification(callback);
    }

    @Override
    public void cancelHouseIdentify(String certification_id) {
        OnResponseCallback<String> callback = new OnResponseCallback<String>() {
            @Override
            public void onSuccess(String s) {
                // Loading and the result are shown only while a view is attached; the refresh
                // below runs either way.
                if (getView() != null) {
                    getView().hideLoading();
                    getView().showCancelHouseIdentifyResult(new Result<>(true));
                }
                //重新获取房屋认证列表
                getHouseIdentifyList();
            }

            @Override
            public void onFailed(int i, String s) {
                if (getView() != null) {
                    getView().hideLoading();
                    getView().showCancelHouseIdentifyResult(new Result<>(i, s));
                }
            }
        };
        IdentifyManager.getInstance().cancelHouseCertification(certification_id, callback);
    }

    @Override
    public void exitHouseIdentify(final String houseId, String identify_id) {
        EstateApiRepository.getInstance().deleteHouseExitHouse(houseId, identify_id)
                .subscribe(new DefaultApiObserver<String>() {
                    @Override
                    public void onSuccess(String s) {
                        // The home-page component is notified first, if its service is registered,
                        // so it learns of the exit even when this screen is already gone.
                        IHomePageFragmentService service = ComponentServiceFactory.getInstance().getComponentService(IHomePageFragmentService.class);
                        if (service != null) {
                            service.onExitHouseIdentify(houseId);
                        }
                        if (isViewValid()) {
                            getView().showExitHouseIdentifyResult(new Result<>(true));
                        }
                    }

                    @Override
                    public void onFail(Error error, Throwable throwable) {
                        if (isViewValid()) {
                            // Result is built from the Error object here, whereas cancelling
                            // passes the code and message separately.
                            getView().showExitHouseIdentifyResult(new Result<>(error));
                        }
                    }
                });
    }

    private class HouseIdentifyCallback implements OnResponseCallback<List<List<HouseIdentify>>> {
        @Override
        public void onSuccess(List<List<HouseIdentify>> list) {
            if (getView() != null) {
                getView().hideLoading();
                // 最后一项单独取出，其余各项作为分类列表
                List<HouseIdentify> houseIdentifies = list.remove(list.size() - 1);

                // An empty full list shows the empty state, and no event is posted.
                if (houseIdentifies.size() == 0) {
                    getView().showUnIdentifyHouse();
                } else {
                    // After the removal, the outer list must still hold at least three lists, read
                    // by position as applying, failed and identifying. Fewer would throw
                    // IndexOutOfBoundsException.
                    List<HouseIdentify> applyingList = list.get(0);
                    List<HouseIdentify> failedList = list.get(1);
                    List<HouseIdentify> identifyingList = list.get(2);
                    // The view receives the trimmed outer list, so the categories arrive without
                    // the full list.
                    getView().showHouseIdentifySortList(houseIdentifies, list);

                    RefreshSortedHouseIdentifyEvent event = new RefreshSortedHouseIdentifyEvent(houseIdentifies, applyingList, failedList, identifyingList);
                    // The same split goes out on the default EventBus so subscribers elsewhere can
                    // refresh their sorted house lists.
                    EventBus.getDefault().post(event);
                }
            }
        }

        @Override
        public void onFailed(int i, String s) {
            if (getView() != null) {
                getView().hideLoading();
                getView().onFail(i, s);
            }
        }
    }
}
