/*
 * Exercises the base screen's dialog and message helpers under Robolectric: a
 * FragmentLauncherActivity is built before each test, dialogs made by DialogUtil are shown and
 * their buttons clicked, and the screen's tip and loading calls are checked through the latest
 * toast and dialog. After each action that posts work, the main looper is idled so views and
 * dialog state are current before the asserts. The tapped list records which callback fired, in
 * order, so each test can check that exactly one listener ran.
 */
package cn.aldevia.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import cn.aldevia.base.fragment.BaseFragment;
import cn.aldevia.base.fragment.FragmentLauncherActivity;
import cn.aldevia.base.presenter.BasePresenter;
import cn.aldevia.base.utils.DialogUtil;

import com.branodex.cocoadialog.CocoaDialog;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The dialogs of a base screen (FragmentLauncherActivity): an alert and an action sheet report the
 * tapped action and close; the screen's tip shows as a toast and its loading dialog shows and hides.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = cn.aldevia.shell.ShellApplication.class)
public class BaseScreenDialogsTest {
    private FragmentLauncherActivity activity;
    /**
     * Names of the dialog callbacks that fired, in firing order; JUnit makes a new test instance
     * per test method, so each test starts with an empty list.
     */
    private final List<String> tapped = new ArrayList<>();

    /**
     * Smallest BaseFragment that can be placed on the screen: no presenter, the container layout
     * and an empty initView, used only as back-stack entries.
     */
    public static class PlainScreen extends BaseFragment<BasePresenter> {
        @Override
        protected int getLayoutId() {
            return R.layout.activity_frame_container;
        }

        @Override
        protected BasePresenter createPresenter() {
            return null;
        }

        @Override
        protected void initView(View view, Bundle savedInstanceState) {
        }
    }

    @Before
    public void openScreen() {
        // The launcher's intent needs a fragment; a bare Fragment is enough because the tests use
        // only the activity's own methods.
        Intent intent = FragmentLauncherActivity.buildIntent(RuntimeEnvironment.getApplication(), new Fragment());
        activity = Robolectric.buildActivity(FragmentLauncherActivity.class, intent).setup().get();
        // Runs whatever setup posted to the main looper before any test starts.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Returns the child at index of the dialog's panel with that id, cast to TextView; fails the
     * test if the dialog has no such panel.
     */
    private static TextView button(Dialog dialog, int panelId, int index) {
        LinearLayout panel = dialog.findViewById(panelId);
        assertNotNull(panel);
        return (TextView) panel.getChildAt(index);
    }

    @Test
    public void alertReportsTheTappedButtonAndCloses() {
        CocoaDialog dialog = DialogUtil.alert(activity, "提示", "确定删除该房间吗？", "取消", "确定",
                d -> tapped.add("cancel"), d -> tapped.add("ensure"));
        dialog.show();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("确定删除该房间吗？", ((TextView) dialog.findViewById(com.branodex.cocoadialog.R.id.message)).getText().toString());

        // Index 1 holds the second label passed to alert, the confirming one.
        TextView ensure = button(dialog, com.branodex.cocoadialog.R.id.buttonPanel, 1);
        assertEquals("确定", ensure.getText().toString());
        ensure.performClick();

        // Only the confirming listener ran, and the same click also dismissed the dialog.
        assertEquals(Arrays.asList("ensure"), tapped);
        assertFalse(dialog.isShowing());
    }

    @Test
    public void actionSheetListsItemsWithCancelApartAndReportsTheItem() {
        // The two items, i_know then ensure, report through the second and third listeners; cancel
        // has its own listener.
        CocoaDialog sheet = DialogUtil.actionSheet(activity, 0, 0, R.string.cancel, R.string.i_know, R.string.ensure,
                d -> tapped.add("cancel"), d -> tapped.add("first"), d -> tapped.add("second"));
        sheet.show();
        shadowOf(Looper.getMainLooper()).idle();

        // Only the two items sit in buttonPanel; cancel is placed apart, as the first child of
        // panelBorder.
        assertEquals(2, ((LinearLayout) sheet.findViewById(com.branodex.cocoadialog.R.id.buttonPanel)).getChildCount());
        assertEquals(activity.getString(R.string.cancel),
                button(sheet, com.branodex.cocoadialog.R.id.panelBorder, 0).getText().toString());
        // Index 1 is the second item, so only the listener recording second fires, and the sheet
        // closes.
        button(sheet, com.branodex.cocoadialog.R.id.buttonPanel, 1).performClick();

        assertEquals(Arrays.asList("second"), tapped);
        assertFalse(sheet.isShowing());
    }

    @Test
    public void tipShowsAsToastAndLoadingShowsThenHides() {
        activity.showTipMsg("保存成功");
        shadowOf(Looper.getMainLooper()).idle();
        // The tip toast uses a custom view, so its text is read from tv_toast_message inside that
        // view.
        View toastView = ShadowToast.getLatestToast().getView();
        assertEquals("保存成功", ((TextView) toastView.findViewById(R.id.tv_toast_message)).getText().toString());

        activity.showLoading();
        shadowOf(Looper.getMainLooper()).idle();
        // The loading dialog is the most recent dialog shown; the pb_loading view identifies it.
        Dialog loading = ShadowDialog.getLatestDialog();
        assertNotNull(loading.findViewById(R.id.pb_loading));
        assertTrue(loading.isShowing());

        activity.hideLoading();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(loading.isShowing());
    }

    @Test
    public void screenBackFromTheBackStackShowsItsLoading() {
        PlainScreen screen = new PlainScreen();
        activity.navigateTo(screen);
        shadowOf(Looper.getMainLooper()).idle();
        activity.navigateTo(new PlainScreen());
        shadowOf(Looper.getMainLooper()).idle();
        // Popping brings the first screen back on top; the test then checks that a screen returned
        // this way can still show its loading dialog.
        activity.popBackStack();
        shadowOf(Looper.getMainLooper()).idle();

        screen.showLoading();
        shadowOf(Looper.getMainLooper()).idle();
        Dialog loading = ShadowDialog.getLatestDialog();
        assertNotNull(loading);
        assertTrue(loading.isShowing());
    }
}
