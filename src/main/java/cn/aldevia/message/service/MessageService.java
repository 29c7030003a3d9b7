/*
 * Implements the message provider by delegating to the DeviceAlarmModel and MessageNoticeModel
 * singletons. The unread alarm list is fetched as an observable whose outcome is relayed to the
 * caller's callback, while the dialog and unread-count calls hand the callback straight to the
 * models. init keeps no state.
 */
package cn.aldevia.message.service;

import android.content.Context;

import cn.aldevia.api.http.model.userapi.message.response.ResponseUserGetMessages;
import cn.aldevia.api.model.common.Error;
import cn.aldevia.base.interfaces.OnResponseCallback;
import cn.aldevia.estate.api.component.DefaultApiObserver;
import cn.aldevia.message.model.DeviceAlarmModel;
import cn.aldevia.message.model.MessageNoticeModel;

public class MessageService implements IMessageService{

    @Override
    public void getUnreadDeviceAlarmList(int offset, int limit, OnResponseCallback<ResponseUserGetMessages> callback) {
        DeviceAlarmModel.getInstance()
                .getUnreadDeviceAlarmListOriginal(offset, limit)
                .subscribe(new DefaultApiObserver<ResponseUserGetMessages>(){
                    @Override
                    public void onSuccess(ResponseUserGetMessages responseUserGetMessages) {
                        if (callback != null) {
                            callback.onSuccess(responseUserGetMessages);
                        }
                    }

                    @Override
                    public void onFail(Error error, Throwable throwable) {
                        if (callback != null) {
                            // Failures are flattened to the error's code and description string;
                            // the Throwable itself is not passed on.
                            callback.onFailed(error.getErrorCode(), error.getErrorDescStr());
                        }
                    }
                });
    }

    @Override
    public void showDeviceAlarmDialog(OnResponseCallback<Boolean> callback) {
        DeviceAlarmModel.getInstance().checkUnreadDeviceAlarmWithShowDialog(callback);
    }

    @Override
    public void getUnreadMessageNoticeCount(OnResponseCallback<Integer> callback) {
        MessageNoticeModel.getInstance().getUnreadMessageNoticeCount(callback);
    }

    @Override
    public void init(Context context) {

    }

}
