/*
 * Drives the device-alarm screen. It loads a page of alarm messages, and alongside it the unread
 * alarm count, and it marks alarms read either one batch at a time or all at once. Results reach
 * the DeviceAlarmActivity through getView(), behind a null or isViewValid check, so callbacks that
 * arrive after the view is gone are dropped. After a successful mark-read, it calls
 * InfoManager.refreshMessageState with category 1 and the source tag "FROM_DEVICE_ALARM". All
 * requests go through the DeviceAlarmModel singleton.
 */
package cn.aldevia.message.presenter;

import cn.aldevia.api.http.model.userapi.message.response.ResponseUserGetMessages;
import cn.aldevia.api.model.common.Error;
import cn.aldevia.base.contract.Result;
import cn.aldevia.base.interfaces.OnResponseCallback;
import cn.aldevia.base.presenter.BasePresenter;
import cn.aldevia.estate.api.component.DefaultApiObserver;
import cn.aldevia.message.contract.InfoContract;
import cn.aldevia.message.manager.InfoManager;
import cn.aldevia.message.model.DeviceAlarmModel;
import cn.aldevia.message.model.ParkMessage;
import cn.aldevia.message.view.DeviceAlarmActivity;

import java.util.ArrayList;
import java.util.List;

public class DeviceAlarmPresenterImpl extends BasePresenter<DeviceAlarmActivity> implements InfoContract.DeviceAlarmPresenter {

    private List<ParkMessage> mWarningInfoList;

    public DeviceAlarmPresenterImpl(DeviceAlarmActivity view) {
        super(view);
        mWarningInfoList = new ArrayList<>();
    }

    @Override
    public void getAlarmInfoList(int offset, int limit) {
        // The page request and the unread-count request below are issued together and neither
        // waits for the other, so the view may get the list and the count in either order.
        DeviceAlarmModel.getInstance().getDeviceAlarmList(offset, limit, new OnResponseCallback<List<ParkMessage>>() {
            @Override
            public void onSuccess(List<ParkMessage> messageList) {
                // The loading indicator is hidden on both outcomes of the page request; the count
                // request never touches it.
                if (getView() != null) {
                    getView().hideLoading();
                    getView().showAlarmList(messageList);
                }
            }

            @Override
            public void onFailed(int errorCode, String errorMessage) {
                if (getView() != null) {
                    getView().hideLoading();
                    getView().showTipMsg(errorMessage);
                }
            }
        });
        // Asks for unread alarms with offset 0 and limit 1 because only data.count is read, not
        // the items. Success and failure both reach the view through the same
        // setAllMessageReadState call, as a Result holding either the count or the Error.
        DeviceAlarmModel.getInstance().getUnreadDeviceAlarmListOriginal(0, 1)
                .subscribe(new DefaultApiObserver<ResponseUserGetMessages>() {
                    @Override
                    public void onSuccess(ResponseUserGetMessages data) {
                        if (isViewValid()){
                            getView().setAllMessageReadState(new Result<>(data.count));
                        }
                    }

                    @Override
                    public void onFail(Error error, Throwable throwable) {
                        if (isViewValid()){
                            getView().setAllMessageReadState(new Result<>(error));
                        }
                    }
                });
    }

    @Override
    public void setMessageRead(List<ParkMessage> messageList) {
        // Collects ids of unread messages only. For example, three messages with one already read
        // produce two ids. A null list, or a list with every message read, sends no request at
        // all.
        List<String> messageIdList = new ArrayList<>();
        if (messageList != null) {
            for (ParkMessage message : messageList) {
                if (!message.isRead()) {
                    messageIdList.add(message.getMessageId());
                }
            }
            if (messageIdList.size() > 0) {
                // On success the category-1 state is refreshed so the change shows elsewhere. A
                // failure is silently ignored: the view is not told and no refresh runs.
                DeviceAlarmModel.getInstance().setMessageRead(messageIdList, new OnResponseCallback<String>() {
                    @Override
                    public void onSuccess(String success) {
                        //发送报警刷新消息
                        InfoManager.getInstance().refreshMessageState(1, "FROM_DEVICE_ALARM");
                    }

                    @Override
                    public void onFailed(int errorCode, String errorMessage) {

                    }
                });
            }
        }
    }

    @Override
    public void setAllMessageRead() {
        // On success the view gets an unread count of 0, the same Result shape that
        // getAlarmInfoList sends. On failure it gets the error code and message instead.
        DeviceAlarmModel.getInstance().setAllMessageRead(new OnResponseCallback<String>() {
            @Override
            public void onSuccess(String data) {
                if (isViewValid()) {
                    getView().setAllMessageReadState(new Result<>(0));
                }
                // Sits outside the isViewValid check, so the refresh happens even after the view
                // is gone.
                InfoManager.getInstance().refreshMessageState(1, "FROM_DEVICE_ALARM");
            }

            @Override
            public void onFailed(int errorCode, String errorMessage) {
                if (isViewValid()) {
                    getView().setAllMessageReadState(new Result<Integer>(errorCode, errorMessage));
                }
            }
        });
    }

    /**
     * Nothing is released here. Requests already in flight still complete and rely on the view
     * checks in their callbacks.
     */
    @Override
    public void onDestroy() {

    }
}
