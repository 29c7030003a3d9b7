/*
 * Loads the address hierarchy for choosing a house through IdentifyManager: areas of a project,
 * buildings, units, floors, then houses. Each loader takes the ids of the level above it:
 * getBuildingList takes a project and an area id, getUnitList a building id, and so on. Every
 * loader follows the same shape. A callback passes a successful list to the view's matching show
 * method; a failure hides loading and shows the error text. submit ends the flow by posting the
 * chosen ids as an event and closing the host activity.
 */
package cn.aldevia.mine.house.presenter;

import android.app.Activity;
import android.content.Context;

import cn.aldevia.base.interfaces.OnResponseCallback;
import cn.aldevia.base.presenter.BasePresenter;
import cn.aldevia.mine.event.SelectHouseEvent;
import cn.aldevia.mine.house.contract.SelectFinalHouseContract;
import cn.aldevia.mine.house.model.BusinessContactEntity;
import cn.aldevia.mine.manager.IdentifyManager;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class SelectFinalHousePresenterImpl extends BasePresenter<SelectFinalHouseContract.View> implements SelectFinalHouseContract.Presenter {


    public SelectFinalHousePresenterImpl(SelectFinalHouseContract.View view) {
        super(view);
    }

    @Override
    public void getAreaList(String projectId) {
        // The result comes back through the callback rather than as a return value, so the view
        // may be gone by then. Each callback re-checks getView() and drops the result when it is
        // null.
        IdentifyManager.getInstance().getAreaList(projectId, new OnResponseCallback<List<BusinessContactEntity>>() {
            @Override
            public void onSuccess(List<BusinessContactEntity> data) {
                if (getView() != null) {
                    // 设置区域数据
                    getView().showAreaList(data);
                }
            }

            @Override
            public void onFailed(int code, String msg) {
                // Only the failure path calls hideLoading here. On success the list is handed to
                // the view unchanged, with no check for empty.
                if (getView() != null) {
                    getView().hideLoading();
                    getView().showTipMsg(msg);
                }
            }
        });
    }

    @Override
    public void getBuildingList(String projectId, String areaId) {
        // Both ids go to the manager as given; nothing here checks them for null or empty.
        IdentifyManager.getInstance().getBuildingList(projectId, areaId, new OnResponseCallback<List<BusinessContactEntity>>() {

            @Override
            public void onSuccess(List<BusinessContactEntity> data) {
                if (getView() != null) {
                    // 设置楼栋数据
                    getView().showBuildingList(data);
                }
            }

            @Override
            public void onFailed(int code, String msg) {
                if (getView() != null) {
                    getView().hideLoading();
                    getView().showTipMsg(msg);
                }
            }
        });
    }

    @Override
    public void getUnitList(String buildingId) {
        // Only the building id is sent; this query carries no project or area id.
        IdentifyManager.getInstance().getUnitList(buildingId, new OnResponseCallback<List<BusinessContactEntity>>() {

            @Override
            public void onSuccess(List<BusinessContactEntity> data) {
                if (getView() != null) {
                    // 设置单元数据
                    getView().showUnitList(data);
                }
            }

            @Override
            public void onFailed(int code, String msg) {
                if (getView() != null) {
                    getView().hideLoading();
                    getView().showTipMsg(msg);
                }
            }
        });
    }

    @Override
    public void getFloorList(String unitId, boolean isCache) {
        // isCache is forwarded untouched; its effect is decided inside IdentifyManager.
        IdentifyManager.getInstance().getFloorList(unitId, isCache, new OnResponseCallback<List<BusinessContactEntity>>() {
            @Override
            public void onSuccess(List<BusinessContactEntity> data) {
                if (getView() != null) {
                    // 设置楼层数据
                    getView().showFloorList(data);
                }
            }

            @Override
            public void onFailed(int code, String msg) {
                if (getView() != null) {
                    getView().hideLoading();
                    getView().showTipMsg(msg);
                }
            }
        });
    }

    @Override
    public void getHouseList(String floorId, boolean isCache) {
        // Passes a fixed 1 as the third argument on every call, which getFloorList does not have.
        IdentifyManager.getInstance().getHouseList(floorId, isCache, 1,new OnResponseCallback<List<BusinessContactEntity>>() {
            @Override
            public void onSuccess(List<BusinessContactEntity> data) {
                if (getView() != null) {
                    // 设置房间数据
                    getView().showHouseList(data);
                }
            }

            @Override
            public void onFailed(int code, String msg) {
                if (getView() != null) {
                    getView().hideLoading();
                    getView().showTipMsg(msg);
                }
            }
        });
    }

    /**
     * The ids are reordered on the way into the event. For example, submit("b", "u", "f", "h")
     * posts SelectHouseEvent("f", "h", "b", "u"), and only then tries to close the host.
     */
    @Override
    public void submit(String buildingId, String unitId, String floorId, String houseId) {
        // SelectFinalHouseFragment passes project id, project name, house id and full house name;
        // the event takes the house first and the project after.
        EventBus.getDefault().post(new SelectHouseEvent(floorId, houseId, buildingId, unitId));

        // The host is finished only when the presenter's context is an Activity. With any other
        // context, or null (instanceof is false for null), the event is still posted but nothing
        // closes.
        Context context = getContext();
        if (context instanceof Activity) {
            ((Activity) context).finish();
        }
    }
}
