/*
 * Builds the message-center summary, with one entry per enabled category: type 1 for device alarms
 * and type 2 for message notices. Each entry shows the newest message's title and an unread count.
 * getMessageTypeList creates the entries once and shows them as placeholders, then starts the
 * fetches for each category. Every callback changes its entry in the shared SparseArray and sends
 * the whole list again, sorted by type. Up to four requests can finish in any order, so the view
 * may receive the list several times, each time showing whatever has arrived so far. Each fetch
 * round also calls InfoManager.refreshMessageState for its category with "FROM_MESSAGE_CENTER".
 */
package cn.aldevia.message.presenter;

import android.util.SparseArray;

import cn.aldevia.base.interfaces.OnResponseCallback;
import cn.aldevia.base.presenter.BasePresenter;
import cn.aldevia.message.R;
import cn.aldevia.message.contract.InfoContract;
import cn.aldevia.message.manager.InfoManager;
import cn.aldevia.message.model.DeviceAlarmModel;
import cn.aldevia.message.model.DeviceAlarmResponse;
import cn.aldevia.message.model.MessageNoticeModel;
import cn.aldevia.message.model.MessageType;
import cn.aldevia.message.model.ParkMessage;
import cn.aldevia.message.utils.MessageCommonUtil;
import cn.aldevia.message.view.MessageCenterFragment;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class MessageCenterPresenterImpl extends BasePresenter<MessageCenterFragment> implements InfoContract.MessageCenterPresenter {

    /**
     * Keyed by category type, 1 for alarms and 2 for notices. The fetch callbacks look entries up
     * by these same keys, so an entry has to be in place before its callbacks run.
     */
    private SparseArray<MessageType> mMessageTypeSparseArray;

    public MessageCenterPresenterImpl(MessageCenterFragment view) {
        super(view);
        mMessageTypeSparseArray = new SparseArray<>();
    }

    @Override
    public void getMessageTypeList() {
        // Entries are built only when the array is empty, that is, on the first call. Later calls
        // keep the titles and counts already loaded and go straight to the fetches.
        if (mMessageTypeSparseArray.size() == 0) {
            if (getView().isShownDeviceAlarm()) {
                // Starts from the category string, the no-message string and a zero unread count.
                // The fetch callbacks later replace the title and the count.
                MessageType alarmMessage = new MessageType(
                        1,
                        R.drawable.icon_warning_nor,
                        getView().getString(R.string.title_device_alarm),
                        getView().getString(R.string.no_message),
                        0);
                mMessageTypeSparseArray.put(1, alarmMessage);
            }
            if (getView().isShownMessageNotice()) {
                // The icon is looked up by name through MessageCommonUtil, unlike the alarm entry,
                // which uses a drawable constant.
                MessageType messageNotify = new MessageType(
                        2,
                        MessageCommonUtil.getResourceId("DRAWABLE_MSN_NOR"),
                        getView().getString(R.string.title_message_notification),
                        getView().getString(R.string.no_message),
                        0);
                mMessageTypeSparseArray.put(2, messageNotify);
            }
            // Shows the placeholder entries at once, before any network result.
            getView().setMessageTypeList(convertToTypeList(mMessageTypeSparseArray));
        }
        // Runs on every call, not only the first, so calling this again refreshes titles and
        // counts.
        if (getView().isShownMessageNotice()) {
            getMessageNoticeList();
            //刷新业务通知状态
            InfoManager.getInstance().refreshMessageState(2, "FROM_MESSAGE_CENTER");
        }
        if (getView().isShownDeviceAlarm()) {
            getDeviceAlarmList();
            //刷新设备报警状态
            InfoManager.getInstance().refreshMessageState(1, "FROM_MESSAGE_CENTER");
        }
    }

    /**
     * Sends two independent requests: the newest alarm (offset 0, limit 1) supplies the entry's
     * title, and the unread query supplies its count.
     */
    @Override
    public void getDeviceAlarmList() {
        // 获得第一条报警
        DeviceAlarmModel.getInstance().getDeviceAlarmList(0, 1, new OnResponseCallback<List<ParkMessage>>() {
            @Override
            public void onSuccess(List<ParkMessage> alarmList) {
                if (getView() != null) {
                    // A null or empty result leaves the entry as it was, so it keeps its
                    // placeholder or earlier text.
                    if (alarmList != null && alarmList.size() > 0) {
                        // Tags every returned message as type 1, although only the first one is
                        // used below.
                        for (int i = 0; i < alarmList.size(); i++) {
                            alarmList.get(i).setMessageType(1);
                        }
                        ParkMessage parkMessage = alarmList.get(0);
                        MessageType alarmMessage = mMessageTypeSparseArray.get(1);
                        // Replaces the entry's title with the newest alarm's title, then sends the
                        // whole sorted list again.
                        alarmMessage.setTitle(parkMessage.getMessageTitle());
                        getView().setMessageTypeList(convertToTypeList(mMessageTypeSparseArray));
                    }
                }
            }

            @Override
            public void onFailed(int errorCode, String errorMessage) {
                // Each request reports its own failure, so if both fail the view shows two tips.
                if (getView() != null) {
                    getView().hideLoading();
                    getView().showTipMsg(errorMessage);
                }
            }
        });
        // 获得未读消息数
        DeviceAlarmModel.getInstance().getUnreadDeviceAlarmList(0, 1, new OnResponseCallback<DeviceAlarmResponse>() {
            @Override
            public void onSuccess(DeviceAlarmResponse deviceAlarmResponse) {
                // A null response is skipped, and the previous count stays.
                if (getView() != null && deviceAlarmResponse != null) {
                    MessageType messageType = mMessageTypeSparseArray.get(1);
                    messageType.setUnreadCount(deviceAlarmResponse.count);
                    getView().setMessageTypeList(convertToTypeList(mMessageTypeSparseArray));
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
    }

    @Override
    public void getMessageNoticeList() {
        // Does the same as getDeviceAlarmList for type 2: the newest notice supplies the title and
        // a separate request supplies the unread count.
        MessageNoticeModel.getInstance().getMessageNotices(0, 1, new OnResponseCallback<List<ParkMessage>>() {
            @Override
            public void onSuccess(List<ParkMessage> data) {
                if (getView() != null) {
                    if (data != null && data.size() > 0) {
                        for (int i = 0; i < data.size(); i++) {
                            data.get(i).setMessageType(2);
                        }
                        ParkMessage parkMessage = data.get(0);
                        MessageType messageNotice = mMessageTypeSparseArray.get(2);
                        messageNotice.setTitle(parkMessage.getMessageTitle());
                        getView().setMessageTypeList(convertToTypeList(mMessageTypeSparseArray));
                    }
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
        MessageNoticeModel.getInstance().getUnreadMessageNoticeCount(new OnResponseCallback<Integer>() {
            @Override
            public void onSuccess(Integer count) {
                // Unlike the alarm count callback, this updates the stored entry before checking
                // the view, so the count is kept even when the view is gone.
                MessageType messageType = mMessageTypeSparseArray.get(2);
                messageType.setUnreadCount(count);
                if (getView() != null) {
                    getView().setMessageTypeList(convertToTypeList(mMessageTypeSparseArray));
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
    }

    @Override
    public void onDestroy() {

    }

    /**
     * Copies the SparseArray values and sorts them by ascending type, so alarms (1) always come
     * before notices (2). For example, with both entries present the result is [type 1, type 2].
     * The subtraction comparator is enough for such small type values.
     */
    private List<MessageType> convertToTypeList(SparseArray<MessageType> sparseArray) {
        List<MessageType> list = new ArrayList<>(sparseArray.size());
        for (int i = 0; i < sparseArray.size(); i++) {
            list.add(sparseArray.valueAt(i));
        }
        Collections.sort(list, new Comparator<MessageType>() {
            @Override
            public int compare(MessageType t0, MessageType t1) {
                return t0.getType() - t1.getType();
            }
        });
        return list;
    }

}
