package com.lansavik.smarthome.sl;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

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
    public void missingTokenAlertsAndCloses() {
        ActivityController<SLEntryActivity> controller = Robolectric.buildActivity(SLEntryActivity.class).setup();
        SLEntryActivity activity = controller.get();
        ShadowLooper.idleMainLooper();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull("an alert is shown", dialog);
        assertTrue(showsText(dialog.getWindow().getDecorView(),
                activity.getString(R.string.operation_not_supported_cause_error_data)));
        CocoaDialog alert = (CocoaDialog) dialog;
        CocoaDialogAction confirm = null;
        for (CocoaDialogAction action : alert.getActions()) {
            if (activity.getString(R.string.confirm).contentEquals(action.getTitle())) {
                confirm = action;
            }
        }
        assertNotNull("the alert has the confirm button", confirm);
        alert.performAction(confirm);
        assertTrue(activity.isFinishing());
    }
}
