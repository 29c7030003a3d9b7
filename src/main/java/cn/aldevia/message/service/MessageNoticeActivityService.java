/*
 * Gives other components an Intent for the message notification screen, created with the message
 * module's application context so the caller needs no Activity; init has no work to do.
 */
package cn.aldevia.message.service;

import android.content.Context;
import android.content.Intent;

import cn.aldevia.component.message.IMessageNoticeActivityService;
import cn.aldevia.message.MessageAppDelegate;
import cn.aldevia.message.view.MessageNotificationActivity;

public class MessageNoticeActivityService implements IMessageNoticeActivityService {

    @Override
    public Intent createTargetIntent() {
        Context context = MessageAppDelegate.getInstance().getApplicationContext();
        return MessageNotificationActivity.buildIntent(context);
    }

    @Override
    public void init(Context context) {

    }
}
