/*
 * Declares the message module's ARouter provider contract: fetching a page of unread device
 * alarms, showing the alarm dialog and counting unread notices, each answering through an
 * OnResponseCallback, plus shared integer codes for message kinds and list positions.
 */
package cn.aldevia.message.service;

import cn.aldevia.api.http.model.userapi.message.response.ResponseUserGetMessages;
import cn.aldevia.base.interfaces.OnResponseCallback;

import com.alibaba.android.arouter.facade.template.IProvider;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public interface IMessageService extends IProvider {

    /**
     * These values double as the view types MessageAdapter registers layouts for, so changing one
     * changes which row layout a message gets.
     */
    interface MessageType {
        int TYPE_SOCIAL_NOTICE = 0;
        int TYPE_DEVICE_ALARM = 1;
        int TYPE_MESSAGE_NOTICE = 2;
        int TYPE_ADVERTISEMENT = 3;

        /**
         * Source-retained marker with no members, so it leaves no trace at run time.
         */
        @Retention(RetentionPolicy.SOURCE)
        @interface MessageTypeInt {
        }
    }

    interface Constants {
        int TYPE_HOME_SOCIAL_NOTICE = 0;
        int TYPE_HOME_ADVERTISEMENT = 1;
        int TYPE_CENTER_SOCIAL_NOTICE = 10;
    }

    /**
     * 获取未读的设备报警信息
     */
    void getUnreadDeviceAlarmList(int offset, int limit, OnResponseCallback<ResponseUserGetMessages> callback);

    /**
     * 展示设备报警提示框
     *
     * @param callback 处理动作完成回调
     */
    void showDeviceAlarmDialog(OnResponseCallback<Boolean> callback);


    /**
     * 获取未读消息数量
     */
    void getUnreadMessageNoticeCount(OnResponseCallback<Integer> callback);
}
