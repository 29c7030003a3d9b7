/*
 * Walks a CAMERA request built with PermissionRequestBuilder through the explain dialog, Android's
 * permission request and, after a denial, the settings tips dialog, all under Robolectric.
 * requestCamera starts the request and records the callback's three arguments in result in order:
 * granted flag, granted list, denied list. tapExplainDialog and answer act for the user: one
 * clicks a button in the latest shown dialog, the other reads the request Robolectric captured and
 * feeds a result back through onRequestPermissionsResult. Every step idles the main looper so the
 * next dialog or callback exists before the test looks for it.
 */
package cn.aldevia.base;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import cn.aldevia.base.fragment.FragmentLauncherActivity;

import com.permissionx.guolilndev.lincolnct.permission.PermissionRequestBuilder;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * A permission request from a base screen: the app's explain dialog (set up by BaseApplication) shows the
 * reason first, Android is asked after "OK", and the result is reported; a denial Android will not ask
 * about again shows the go-to-Settings tips before reporting it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = cn.aldevia.shell.ShellApplication.class)
public class PermissionRequestTest {
    private FragmentLauncherActivity activity;
    /**
     * Holds the callback's arguments flattened: index 0 is granted, 1 the granted list, 2 the
     * denied list; it stays empty until the callback runs.
     */
    private final List<Object> result = new ArrayList<>();

    @Before
    public void openScreen() {
        Intent intent = FragmentLauncherActivity.buildIntent(RuntimeEnvironment.getApplication(), new Fragment());
        activity = Robolectric.buildActivity(FragmentLauncherActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void requestCamera() {
        // The reason text appears in the first dialog and the settings tips only in the later one,
        // which is how the tests tell the two dialogs apart.
        PermissionRequestBuilder.newInstance(activity)
                .requestPermissions(Manifest.permission.CAMERA)
                .setRequestReason("需要相机权限来扫描二维码")
                .setForwardSettingTips("请前往系统设置打开相机权限")
                .request((granted, grantedList, deniedList) -> {
                    result.add(granted);
                    result.add(grantedList);
                    result.add(deniedList);
                });
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Checks the showing dialog's message, then taps its button at index (0: positive). */
    private void tapExplainDialog(String expectedMessagePart, int index) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        String message = ((TextView) dialog.findViewById(com.branodex.cocoadialog.R.id.message)).getText().toString();
        // The actual message is passed as the failure text, so a mismatch shows what the dialog
        // really said.
        assertTrue(message, message.contains(expectedMessagePart));
        LinearLayout buttons = dialog.findViewById(com.branodex.cocoadialog.R.id.buttonPanel);
        // The granted path taps index 0 on the explain dialog; the denied path also taps index 1
        // on the tips dialog.
        buttons.getChildAt(index).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void answer(int grant) {
        // Robolectric records the request instead of showing a system prompt; its requestCode is
        // echoed back below so the builder can match the result to its request.
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        assertArrayEquals(new String[]{Manifest.permission.CAMERA}, request.requestedPermissions);
        if (grant == PackageManager.PERMISSION_GRANTED) {
            // Granting in the shadow application keeps later permission checks in step with the
            // result delivered next.
            shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        }
        // Delivering the result by hand is what lets the builder move on to its next step.
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, new int[]{grant});
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void explainsThenAsksAndReportsGranted() {
        requestCamera();
        tapExplainDialog("需要相机权限来扫描二维码", 0);
        answer(PackageManager.PERMISSION_GRANTED);

        assertEquals(true, result.get(0));
        assertEquals(Collections.singletonList(Manifest.permission.CAMERA), result.get(1));
    }

    @Test
    public void deniedForGoodShowsSettingsTipsThenReportsDenied() {
        // Denying before the request and answering DENIED is the set-up the test expects to lead
        // to the settings tips rather than a direct result.
        shadowOf(activity.getApplication()).denyPermissions(Manifest.permission.CAMERA);
        requestCamera();
        tapExplainDialog("需要相机权限来扫描二维码", 0);
        answer(PackageManager.PERMISSION_DENIED);

        // Still empty: the callback waits until the tips dialog has been answered.
        assertTrue(result.isEmpty());
        // After tapping index 1 on the tips dialog the callback reports false, with CAMERA in the
        // denied list at index 2.
        tapExplainDialog("请前往系统设置打开相机权限", 1);
        assertEquals(false, result.get(0));
        assertEquals(Collections.singletonList(Manifest.permission.CAMERA), result.get(2));
    }
}
