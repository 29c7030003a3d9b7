// Stand-in for the Alibaba Cloud push SDK (not served by any registry): the broadcast receiver an app extends to
// get push notifications and messages. onReceive hands the intent to onHandleCall.
package com.alibaba.sdk.android.push;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.alibaba.sdk.android.push.notification.CPushMessage;

import java.util.Map;

public abstract class MessageReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        onHandleCall(context, intent);
    }

    /**
     * Empty in this stub, so a received intent never reaches the callbacks below, while the push
     * SDK's receiver hands it on to them.
     */
    public void onHandleCall(Context context, Intent intent) {
    }

    public abstract void onNotification(Context context, String title, String summary, Map<String, String> extraMap);

    public void onMessage(Context context, CPushMessage message) {
    }

    public void onNotificationReceivedInApp(Context context, String title, String summary, Map<String, String> extraMap,
                                            int openType, String openActivity, String openUrl) {
    }
}
