/*
 * Groups the view and presenter interfaces of three message screens: the category list of the
 * message center, the device alarm list and the notice list. The view drives each presenter with
 * page requests (offset and limit), mark-read calls and invite replies. The presenter answers
 * through the matching view callbacks, and the mark-all-read callbacks report how many unread
 * messages remain.
 */
package cn.aldevia.message.contract;

import cn.aldevia.base.contract.BaseContract;
import cn.aldevia.base.contract.Result;
import cn.aldevia.message.model.MessageType;
import cn.aldevia.message.model.ParkMessage;

import java.util.List;

/**
 * Views and presenters of the message center, the device alarm list and the notice list.
 */
public interface InfoContract {

    interface MessageCenterView extends BaseContract.BaseView {
        /**
         * Checked before the alarm category is reloaded on a refresh event; MessageCenterFragment
         * always returns true.
         */
        boolean isShownDeviceAlarm();

        boolean isShownMessageNotice();

        void setMessageTypeList(List<MessageType> list);
    }

    interface MessageCenterPresenter extends BaseContract.BasePresenter {
        void getMessageTypeList();

        void getDeviceAlarmList();

        void getMessageNoticeList();

        /**
         * MessageCenterFragment calls this from onDestroyView, after it has left the event bus.
         */
        void onDestroy();
    }

    interface DeviceAlarmView extends BaseContract.BaseView {
        void showAlarmList(List<ParkMessage> messageList);

        /**
         * result holds the number of unread alarms left.
         */
        void setAllMessageReadState(Result<Integer> result);
    }

    interface DeviceAlarmPresenter extends BaseContract.BasePresenter {
        void getAlarmInfoList(int offset, int limit);

        /**
         * Takes a batch so several alarms can be marked read in one call.
         */
        void setMessageRead(List<ParkMessage> messageList);

        void setAllMessageRead();

        void onDestroy();
    }

    interface MessageNoticeView extends BaseContract.BaseView {
        void setMessageNoticeList(List<ParkMessage> list);

        /**
         * result holds the number of unread notices left.
         */
        void setAllMessageReadState(Result<Integer> result);

        void acceptHomeInviteResult(Result<Boolean> result);

        void refuseHomeInviteResult(Result<Boolean> result);
    }

    interface MessageNoticePresenter extends BaseContract.BasePresenter {
        /**
         * offset counts the rows already loaded; MessageNotificationActivity passes 0 for the
         * first page and the current list size for each later page.
         */
        void getMessageNoticeList(int offset, int limit);

        void setMessageNoticesRead(List<ParkMessage> list);

        void setAllMessageRead();

        /**
         * MessageNotificationActivity passes the notice's associate id as inviteId.
         */
        void acceptHomeInvite(String homeId, String inviteId);

        void refuseHomeInvite(String homeId, String inviteId);
    }
}
