package com.lansavik.smarthome.sl;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.net.InetSocketAddress;
import java.net.ServerSocket;

import cn.aldevia.shell.ShellApplication;

import com.branodex.cocoadialog.CocoaDialog;
import com.branodex.cocoadialog.CocoaDialogAction;
import com.lansavik.smarthome.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/**
 * The third-party entry started without its token: it alerts that the data is wrong and closes on
 * the alert's button.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = ShellApplication.class)
public class SLEntryActivityTest {

    private static boolean showsText(View v, String text) {
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) {
            return true;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                if (showsText(((ViewGroup) v).getChildAt(i), text)) return true;
            }
        }
        return false;
    }

    @Test
    public void missingTokenAlertsAndCloses() throws Exception {
        // The entry still asks the cloud about the (missing) account; a server at the app's API
        // address (127.0.0.1:8080) that never answers keeps that request from closing the screen
        // first, so only the alert's button can close it.
        try (ServerSocket silentApi = new ServerSocket()) {
            silentApi.setReuseAddress(true);
            silentApi.bind(new InetSocketAddress("127.0.0.1", 8080));
            check(Robolectric.buildActivity(SLEntryActivity.class).setup());
        }
    }

    private void check(ActivityController<SLEntryActivity> controller) {
        SLEntryActivity activity = controller.get();
        ShadowLooper.idleMainLooper();
        // The screen also shows its loading dialog; the alert is the CocoaDialog with the message.
        String message = activity.getString(R.string.operation_not_supported_cause_error_data);
        CocoaDialog alert = null;
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog instanceof CocoaDialog && showsText(dialog.getWindow().getDecorView(), message)) {
                alert = (CocoaDialog) dialog;
            }
        }
        assertNotNull("the missing-token alert is shown", alert);
        CocoaDialogAction confirm = null;
        for (CocoaDialogAction action : alert.getActions()) {
            if (activity.getString(R.string.confirm).contentEquals(action.getTitle())) {
                confirm = action;
            }
        }
        assertNotNull("the alert has the confirm button", confirm);
        assertFalse(activity.isFinishing());
        alert.performAction(confirm);
        assertTrue(activity.isFinishing());
    }
}
