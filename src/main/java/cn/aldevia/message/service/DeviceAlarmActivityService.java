/*
 * Supplies the component layer with an Intent that opens the device alarm screen, built from the
 * message module's application context so the caller needs no Activity of its own; init has no
 * work to do.
 */
package cn.aldevia.message.service;

import android.content.Context;
import android.content.Intent;

import cn.aldevia.component.message.IDeviceAlarmActivityService;
import cn.aldevia.message.MessageAppDelegate;
import cn.aldevia.message.view.DeviceAlarmActivity;

public class DeviceAlarmActivityService implements IDeviceAlarmActivityService {

    @Override
    public Intent createTargetIntent() {
        Context context = MessageAppDelegate.getInstance().getApplicationContext();
        return DeviceAlarmActivity.buildIntent(context);
    }

    @Override
    public void init(Context context) {

    }
}
