/*
 * Reads device alarm messages for the logged-in app id from the user message API, turns each
 * UserMessage into a ParkMessage of type 1, and marks alarms read.
 * checkUnreadDeviceAlarmWithShowDialog fetches the newest alarm through getDeviceAlarmList and
 * compares it with the id that getAlertedMessageId keeps in shared preferences. If the alarm
 * qualifies, it calls showDeviceAlarmDialog, which stores the shown id so the same alarm does not
 * pop up twice. Results reach callers only through OnResponseCallback, once the Observable from
 * EstateUserRepository emits.
 */
package cn.aldevia.message.model;

import android.app.Activity;

import cn.aldevia.api.http.model.common.IQuery;
import cn.aldevia.api.http.model.userapi.message.UserMessage;
import cn.aldevia.api.http.model.userapi.message.request.RequestUserGetMessages;
import cn.aldevia.api.http.model.userapi.message.request.RequestUserSetAlertMessageRead;
import cn.aldevia.api.http.model.userapi.message.response.ResponseUserGetMessages;
import cn.aldevia.api.model.common.Error;
import cn.aldevia.base.BaseApplication;
import cn.aldevia.base.interfaces.OnResponseCallback;
import cn.aldevia.base.model.BaseModel;
import cn.aldevia.base.utils.CommonUtil;
import cn.aldevia.base.utils.SharedPreferencesUtil;
import cn.aldevia.base.widgets.AlertDialog;
import cn.aldevia.estate.api.component.DefaultApiObserver;
import cn.aldevia.estate.api.modules.user.EstateUserRepository;
import cn.aldevia.message.R;
import cn.aldevia.sdk.v5.module.main.XLinkSDK;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DeviceAlarmModel extends BaseModel{

    /**
     * Prefix of the preference key with the app id appended, so each app id keeps its own
     * last-alerted id; for example, app id 42 uses ALERTED_42.
     */
    private static final String ALERTED_PREFIX = "ALERTED_";

    private static class Holder {
        private static final DeviceAlarmModel sInstance = new DeviceAlarmModel();
    }

    public static DeviceAlarmModel getInstance() {
        return Holder.sInstance;
    }

    private DeviceAlarmModel() {

    }

    /**
     * 查询设备报警列表
     * @param limit      每页大小上限
     */
    public void getDeviceAlarmList(int offset,
                                   int limit,
                                   final OnResponseCallback<List<ParkMessage>> callback) {
        // Offset and limit select the page, rows come newest first by create_date, and the query
        // keeps only rows whose type equals 1, the same filter the unread query uses.
        RequestUserGetMessages request = new RequestUserGetMessages();
        request.offset = offset;
        request.limit = limit;
        request.withOrder("create_date","desc");
        Map<String,IQuery> query = new HashMap<>();
        query.put("type",new IQuery.Equal<>(1));
        request.query = query;
        // The app id from the SDK user manager is sent as a string. The callback fires later, when
        // the observer gets the response, and it must not be null because it is called without a
        // check.
        EstateUserRepository.getInstance().postUserGetMessages(String.valueOf(XLinkSDK.getUserManager().getAppId()), request)
                .subscribe(new DefaultApiObserver<ResponseUserGetMessages>(){
                    @Override
                    public void onSuccess(ResponseUserGetMessages response) {
                        // A null response gives the caller null, while a response with a null list
                        // gives an empty list through convertList.
                        if(response != null){
                            callback.onSuccess(convertList(response.list));
                        }else {
                            callback.onSuccess(null);
                        }
                    }

                    @Override
                    public void onFail(Error error, Throwable e) {
                        // Failures go to BaseModel.onCommonError with the code and message instead
                        // of to the callback directly.
                        onCommonError(error.getErrorCode(), error.getErrorMessage(), callback);
                    }
                });
    }

    /**
     * 查询未读设备报警消息
     */
    public void getUnreadDeviceAlarmList(int offset,
                                         int limit,
                                         final OnResponseCallback<DeviceAlarmResponse> callback) {
        // Wraps response.count together with the converted page in a DeviceAlarmResponse. Unlike
        // getDeviceAlarmList, failures go straight to onFailed with the error description string.
        getUnreadDeviceAlarmListOriginal(offset, limit)
                .subscribe(new DefaultApiObserver<ResponseUserGetMessages>(){
                    @Override
                    public void onSuccess(ResponseUserGetMessages response) {
                        if(response != null){
                            DeviceAlarmResponse resp = new DeviceAlarmResponse(response.count, convertList(response.list));
                            callback.onSuccess(resp);
                        }else {
                            callback.onSuccess(null);
                        }
                    }

                    @Override
                    public void onFail(Error error, Throwable e) {
                        callback.onFailed(error.getErrorCode(), error.getErrorDescStr());
                    }
                });
    }

    /**
     * 检查未读设备报警消息,如果有就出弹窗
     * @param callback true:查到了并且弹窗
     */
    public void checkUnreadDeviceAlarmWithShowDialog(final OnResponseCallback<Boolean> callback) {
        // Asks for one row at offset 0; since rows are sorted by create_date descending, this is
        // the newest alarm, read or not.
        getDeviceAlarmList(0, 1, new OnResponseCallback<List<ParkMessage>>() {
            @Override
            public void onSuccess(List<ParkMessage> result) {
                if(result != null && !result.isEmpty()){
                    ParkMessage parkMessage = result.get(0);
                    // Shows the dialog only when the newest alarm is unread and its id differs
                    // from the last one shown. For example, stored id a1 with newest a1 gives
                    // false, while an unread newest b2 gives a dialog and true.
                    if(!parkMessage.isRead() && !getAlertedMessageId().equals(parkMessage.getMessageId())){
                            showDeviceAlarmDialog(parkMessage.getMessageId(), parkMessage.getMessageTitle(), parkMessage.getMessageContent());
                            if(callback != null){
                                callback.onSuccess(true);
                            }
                    }else {
                        if(callback != null){
                            callback.onSuccess(false);
                        }
                    }
                }else {
                    if(callback != null){
                        callback.onSuccess(false);
                    }
                }
            }

            @Override
            public void onFailed(int errCode, String errMsg) {
                // A failed query is reported as false, so callers of this check never see an
                // error; callback may be null throughout.
                if(callback != null){
                    callback.onSuccess(false);
                }
            }
        });
    }

    /**
     * Same request as getDeviceAlarmList plus is_read equal to false, returned without subscribing
     * so callers can compose it.
     */
    public Observable<ResponseUserGetMessages> getUnreadDeviceAlarmListOriginal(int offset,
                                                                   int limit) {
        RequestUserGetMessages request = new RequestUserGetMessages();
        request.offset = offset;
        request.limit = limit;
        request.withOrder("create_date", "desc");
        Map<String,IQuery> query = new HashMap<>();
        query.put("type",new IQuery.Equal<>(1));
        query.put("is_read",new IQuery.Equal<>(false));
        request.query = query;
        return EstateUserRepository.getInstance().postUserGetMessages(String.valueOf(XLinkSDK.getUserManager().getAppId()), request);
    }
    /**
     * 将全部设备报警消息设置已读
     */
    public void setAllMessageRead(OnResponseCallback<String> callback){
        // A null id list makes setMessageRead send the request built without ids.
        setMessageRead(null,callback);
    }

    /**
     * 将指定的设备报警消息设置已读
     */
    public void setMessageRead(List<String> ids,OnResponseCallback<String> callback){
        RequestUserSetAlertMessageRead request;
        // Null and empty lists both produce the no-argument request, the form setAllMessageRead
        // relies on.
        if (ids == null || ids.isEmpty()){
            request = new RequestUserSetAlertMessageRead();
        }else {
            request = new RequestUserSetAlertMessageRead(ids);
        }
        EstateUserRepository.getInstance().putUserSetAlertMessageRead(String.valueOf(XLinkSDK.getUserManager().getAppId()),request)
                .subscribe(new DefaultApiObserver<String>() {
                    @Override
                    public void onSuccess(String result) {
                        // The callback may be null on success; on failure it is handed to
                        // onCommonError as is.
                        if (callback != null){
                            callback.onSuccess(result);
                        }
                    }

                    @Override
                    public void onFail(Error error, Throwable e) {
                        onCommonError(error.getErrorCode(), error.getErrorMessage(), callback);
                    }
                });
    }

    public ParkMessage convert(UserMessage message){
        // Type 1 becomes the adapter item type through getItemType. Intro and image stay as the
        // empty strings set by the one-argument constructor, and alertName serves as the title.
        ParkMessage parkMessage = new ParkMessage(1);
        parkMessage.setMessageTitle(message.alertName);
        parkMessage.setMessageContent(message.content);
        parkMessage.setTime(message.createDate);
        parkMessage.setRead(message.isRead);
        parkMessage.setMessageId(message.id);
        return parkMessage;
    }

    public List<ParkMessage> convertList(List<UserMessage> messages){
        // Returns a new list in server order, empty when messages is null.
        List<ParkMessage> parkMessages = new ArrayList<>();
        if(messages != null){
            for(UserMessage message :messages){
                parkMessages.add(convert(message));
            }
        }
        return parkMessages;
    }

    private void saveAlertedMessageId(String id){
        SharedPreferencesUtil.keepShared(ALERTED_PREFIX + XLinkSDK.getUserManager().getAppId(), id);
    }

    private String getAlertedMessageId(){
        // Falls back to an empty string when no id has been stored for this app id yet.
        return SharedPreferencesUtil.queryValue(ALERTED_PREFIX + XLinkSDK.getUserManager().getAppId(), "");
    }

    public void showDeviceAlarmDialog(String id, String title , String content){
        Activity activity = BaseApplication.getInstance().getCurrentActivity();
        // A live activity is needed; if the current one is null, finishing or destroyed, nothing
        // is shown and the id is not saved, so a later check can try again.
        if(activity != null && !activity.isFinishing() && !activity.isDestroyed()){
            new AlertDialog.Builder()
                    .setContext(activity)
                    .setAlertTypeName(title)
                    .setAlertContent(content)
                    .setButtonContent(CommonUtil.getString(R.string.i_know))
                    .setOnButtonClickListener(new AlertDialog.OnClickListener() {
                        @Override
                        public void onClick(AlertDialog dialog) {
                            dialog.dismiss();
                        }
                    })
                    .build()
                    .show();
            // Saving after show() records the id only for an alarm whose dialog was displayed.
            saveAlertedMessageId(id);
        }
    }
}
