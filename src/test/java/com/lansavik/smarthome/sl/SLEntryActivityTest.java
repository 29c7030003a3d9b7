/*
 * Robolectric tests that start SLEntryActivity as an outside app would and follow each screen it
 * opens until MainActivity appears, then check which user is logged in and what the cloud's store
 * recorded. A test that needs the cloud starts it through StartSupport and keeps it in the cloud
 * field, so that stopCloud can stop it after the screens are closed and the SDK is stopped. The
 * helpers chain in a fixed order: enter opens the entry, bindScreen takes the entry's next started
 * activity and fills in the bind form, and landInMain takes the next started activity of whatever
 * screen it is given. Toast and dialog texts are read by walking their view trees depth first.
 */
package com.lansavik.smarthome.sl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import java.net.InetSocketAddress;
import java.net.ServerSocket;

import cn.aldevia.base.XLinkAgent;
import cn.aldevia.login.view.LoginWithVerifyActivity;
import cn.aldevia.sdk.v5.module.main.XLinkSDK;
import cn.aldevia.shell.ScreenShots;
import cn.aldevia.shell.ShellApplication;
import cn.aldevia.shell.StartSupport;
import cn.aldevia.shell.main.view.MainActivity;

import com.branodex.cocoadialog.CocoaDialog;
import com.branodex.cocoadialog.CocoaDialogAction;
import com.lansavik.smarthome.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import standin.cloud.CloudStandIn;

/**
 * The third-party entry as another app opens it (open_id and access_token of its sign-in service,
 * source 10), against the stand-in cloud on the app's API address: a bound account logs in, a new
 * one binds a phone first. Started without its token, it alerts that the data is wrong and closes
 * on the alert's button.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = ShellApplication.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SLEntryActivityTest {

    /**
     * The account phone: addUser gives it to the user, bindScreen types it, and the sent codes are
     * looked up in the store under it with the "login" kind.
     */
    private static final String PHONE = "13800000001";

    /**
     * Set by each test that starts the cloud. JUnit makes a new instance per test, so it stays
     * null in the test that binds a bare socket instead, and stopCloud allows for that.
     */
    private CloudStandIn cloud;

    @After
    public void stopCloud() {
        // Screens are closed before the SDK and the cloud go down. The SDK is logged out and
        // stopped only when a test got it started.
        StartSupport.closeScreens();
        if (XLinkSDK.isStarted()) {
            XLinkSDK.logoutAndStop();
        }
        if (cloud != null) {
            cloud.stop();
        }
    }

    @Test
    public void boundAccountLandsInMainAsItsUser() throws Exception {
        cloud = StartSupport.startCloud();
        // addUser returns the user's record; its id, as a string, is what the app's user manager
        // should report after login.
        int id = cloud.store().addUser(PHONE, "abc12345", "Ann").id;
        // Links open id "open-ann" of source 10 to this user, so the entry should log straight in
        // without a bind screen.
        cloud.store().bindThirdParty(id, 10, "open-ann");
        landInMain(enter("open-ann"));
        assertEquals(String.valueOf(id), XLinkAgent.getInstance().getUserManager().getUserId());
    }

    @Test
    public void newAccountBindsAPhoneThenEntersStraightIn() throws Exception {
        cloud = StartSupport.startCloud();
        int id = cloud.store().addUser(PHONE, "abc12345", "Ann").id;
        // No binding exists for "open-new", so the entry hands over to the bind-phone screen.
        SLEntryActivity entry = enter("open-new");
        LoginWithVerifyActivity bind = bindScreen(entry);
        // bindScreen has already filled in the phone, the code and the terms, so this submit binds
        // the phone.
        bind.findViewById(R.id.btn_submit).performClick();
        landInMain(bind);
        // The phone belongs to the existing user, so binding lands in that account and the store
        // now maps "open-new" to its id.
        assertEquals(String.valueOf(id), XLinkAgent.getInstance().getUserManager().getUserId());
        assertEquals(Integer.valueOf(id), cloud.store().thirdPartyUser(10, "open-new"));

        // A second entry with the same open id must now skip the bind screen, which shows that the
        // binding took effect.
        landInMain(enter("open-new"));
    }

    @Test
    public void wrongVerifyCodeKeepsTheBindScreen() throws Exception {
        cloud = StartSupport.startCloud();
        cloud.store().addUser(PHONE, "abc12345", "Ann");
        LoginWithVerifyActivity bind = bindScreen(enter("open-new"));
        // The typed code always differs from the sent one: 654321 when the sent one is 123456,
        // else 123456.
        String sent = cloud.store().lastVerifyCode("login", PHONE);
        ((EditText) bind.findViewById(R.id.et_verify_code)).setText(sent.equals("123456") ? "654321" : "123456");
        // Clears earlier toasts so that toastText reads only the answer to this submit.
        ShadowToast.reset();
        bind.findViewById(R.id.btn_submit).performClick();
        // the screen's loading dialog closes when the answer to this request arrives
        Dialog loading = ShadowDialog.getLatestDialog();
        // Checked before waiting, so the wait below cannot pass merely because no dialog was ever
        // open.
        assertTrue(loading.isShowing());
        StartSupport.waitFor(() -> !loading.isShowing());
        // A wrong code shows the app's verify-code error as a toast, the screen stays open and no
        // binding is stored.
        assertEquals(bind.getString(R.string.error_number_verify_code_error), toastText());
        assertFalse(bind.isFinishing());
        assertNull(cloud.store().thirdPartyUser(10, "open-new"));
    }

    /** Opens the exported entry with the intent the other app sends. */
    private static SLEntryActivity enter(String openId) {
        // An explicit component with both extras, as another app would send. The token is built
        // from the open id, so each open id has its own.
        Intent intent = new Intent().setClassName("com.lansavik.smarthome", SLEntryActivity.class.getName())
                .putExtra("open_id", openId)
                .putExtra("access_token", "token-of-" + openId);
        // Reset so that landInMain's wait reacts only to a toast raised after this entry.
        ShadowToast.reset();
        return StartSupport.open(SLEntryActivity.class, intent);
    }

    /** The bind-phone screen the entry opens for a new account, with the phone, the sent code and the terms ticked. */
    private LoginWithVerifyActivity bindScreen(SLEntryActivity entry) throws Exception {
        // peek leaves the intent in the queue so the wait can poll it; the get below then takes it
        // out.
        StartSupport.waitFor(() -> shadowOf(entry).peekNextStartedActivity() != null);
        Intent next = shadowOf(entry).getNextStartedActivity();
        assertEquals(LoginWithVerifyActivity.class.getName(), next.getComponent().getClassName());
        // The entry finishes as it hands over, so only the bind screen stays open.
        assertTrue(entry.isFinishing());
        LoginWithVerifyActivity bind = StartSupport.open(LoginWithVerifyActivity.class, next);
        // The title shows that the verify screen opened in bind-phone mode.
        assertEquals(bind.getString(R.string.bind_phone), ((TextView) bind.findViewById(R.id.tv_title)).getText().toString());
        ((EditText) bind.findViewById(R.id.et_account)).setText(PHONE);
        bind.findViewById(R.id.btn_verify).performClick();
        // Once btn_verify's request has reached the cloud, the sent code is read back from the
        // store and typed in.
        StartSupport.waitFor(() -> cloud.store().lastVerifyCode("login", PHONE) != null);
        ((EditText) bind.findViewById(R.id.et_verify_code)).setText(cloud.store().lastVerifyCode("login", PHONE));
        bind.findViewById(R.id.cb_protocol).performClick();
        // Phone, code and ticked terms together must leave submit enabled.
        assertTrue(bind.findViewById(R.id.btn_submit).isEnabled());
        ScreenShots.write(bind.getWindow().getDecorView(), "sl-entry-bind-phone");
        return bind;
    }

    /** The screen closes and opens the main screen (a failure shows the app's toast instead). */
    private static void landInMain(Activity screen) throws Exception {
        // Waits for either outcome. When a toast came instead of a started activity, the next
        // assertion fails and its message carries the toast's text.
        StartSupport.waitFor(() -> shadowOf(screen).peekNextStartedActivity() != null || ShadowToast.getLatestToast() != null);
        Intent main = shadowOf(screen).getNextStartedActivity();
        assertNotNull("no error shown: " + toastText(), main);
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        // The screen must close itself when it opens Main.
        assertTrue(screen.isFinishing());
        StartSupport.open(MainActivity.class, main);
    }

    private static String toastText() {
        Toast toast = ShadowToast.getLatestToast();
        // Null when no toast was shown; otherwise the first non-empty text in the toast's view.
        return toast == null ? null : firstText(toast.getView());
    }

    /**
     * Searches the view tree depth first and returns the first TextView with non-empty text. It
     * gives null when there is none, including a view that holds only empty TextViews.
     */
    private static String firstText(View v) {
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) {
            return ((TextView) v).getText().toString();
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                String t = firstText(((ViewGroup) v).getChildAt(i));
                if (t != null) return t;
            }
        }
        return null;
    }

    /**
     * Searches depth first and is true when any TextView's text equals text exactly. contentEquals
     * compares characters, so styled text matches its plain characters.
     */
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
            // Set before bind, so the port can be taken again while an earlier socket on it is
            // still in its closing wait.
            silentApi.setReuseAddress(true);
            silentApi.bind(new InetSocketAddress("127.0.0.1", 8080));
            // buildActivity without an intent starts the entry with no open_id or access_token.
            // setup runs it up to resumed and visible. The socket closes only after check returns.
            check(Robolectric.buildActivity(SLEntryActivity.class).setup());
        }
    }

    @Test
    public void missingTokenSendsNoSignIn() throws Exception {
        cloud = StartSupport.startCloud();
        ShadowToast.reset();
        // The intent names the entry but carries no extras.
        SLEntryActivity entry = StartSupport.open(SLEntryActivity.class,
                new Intent().setClassName("com.lansavik.smarthome", SLEntryActivity.class.getName()));
        // with the cloud answering, a sign-in sent without the token would fail and close the screen
        StartSupport.settle(2000);
        assertNull(ShadowToast.getLatestToast());
        assertFalse(entry.isFinishing());
    }

    private void check(ActivityController<SLEntryActivity> controller) {
        SLEntryActivity activity = controller.get();
        // Runs the work posted to the main looper, so the dialogs the entry shows during start are
        // on screen before they are searched.
        ShadowLooper.idleMainLooper();
        // The screen also shows its loading dialog; the alert is the CocoaDialog with the message.
        String message = activity.getString(R.string.operation_not_supported_cause_error_data);
        CocoaDialog alert = null;
        // Of all shown dialogs, the last CocoaDialog whose views contain the message is kept; the
        // loading dialog does not match.
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog instanceof CocoaDialog && showsText(dialog.getWindow().getDecorView(), message)) {
                alert = (CocoaDialog) dialog;
            }
        }
        assertNotNull("the missing-token alert is shown", alert);
        CocoaDialogAction confirm = null;
        // The confirm action is chosen by its title matching the app's confirm string; the last
        // match wins.
        for (CocoaDialogAction action : alert.getActions()) {
            if (activity.getString(R.string.confirm).contentEquals(action.getTitle())) {
                confirm = action;
            }
        }
        assertNotNull("the alert has the confirm button", confirm);
        // The screen is still open before the tap, so the finish checked below comes from the
        // confirm action.
        assertFalse(activity.isFinishing());
        alert.performAction(confirm);
        assertTrue(activity.isFinishing());
    }
}
