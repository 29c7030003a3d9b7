/*
 * Runs the shell app under Robolectric with a CloudStandIn HTTP server, a Moquette MQTT broker, a
 * user logged in through StartSupport and MainActivity open. The update tests publish an APK
 * version in the server store, walk Mine, settings and About by tapping views found by their text,
 * and then inspect the upgrade dialog, the toast or the DownloadManager request. The push tests
 * broadcast a notification intent to the app and check NotificationManager and the alert dialog.
 * The helpers search view trees by visible text, so checks depend on what the user sees rather
 * than on view ids. Everything started in openMain is stopped in stopServers, so each test gets a
 * fresh server, broker and screen stack.
 */
package cn.aldevia.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.app.DownloadManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import cn.aldevia.base.fragment.FragmentLauncherActivity;
import cn.aldevia.mine.setting.view.SettingActivity;
import cn.aldevia.sdk.v5.module.main.XLinkSDK;
import cn.aldevia.shell.ScreenShots;
import cn.aldevia.shell.ShellApplication;
import cn.aldevia.shell.StartSupport;
import cn.aldevia.shell.main.view.MainActivity;

import com.branodex.cocoadialog.CocoaDialog;
import com.branodex.cocoadialog.CocoaDialogAction;

import io.moquette.broker.Server;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import standin.cloud.CloudStandIn;

/**
 * About -> check for updates against the APK versions published on the stand-in cloud, and push
 * notices the push channel hands to PushMessageReceiver, for a user who logged in before and opens
 * the app from the launcher.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = ShellApplication.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class UpdateAndPushJobsTest {

    private static final String PHONE = "13800000001";
    /** The app id the start gives BaseAppConfig (no debug settings saved). */
    private static final String APP_ID = "smarthome-android";

    /**
     * Reassigned in openMain before every test, so no state carries from one test to the next.
     */
    private CloudStandIn cloud;
    private Server broker;
    private ShellApplication app;
    private MainActivity main;

    @Before
    public void openMain() throws Exception {
        // Order matters: the user must be in the store before logIn, and logIn comes before
        // openMain so the app opens already signed in.
        cloud = StartSupport.startCloud();
        broker = StartSupport.startBroker();
        app = (ShellApplication) RuntimeEnvironment.getApplication();
        cloud.store().addUser(PHONE, "abc12345", "Ann");
        StartSupport.logIn(PHONE, "abc12345");
        main = StartSupport.openMain(app);
    }

    @After
    public void stopServers() {
        // Screens close and the SDK logs out before the broker and server stop, so the app's
        // connections end before the servers go away.
        StartSupport.closeScreens();
        XLinkSDK.logoutAndStop();
        broker.stopServer();
        cloud.stop();
    }

    @Test
    public void newerVersionShowsItsNotesAndConfirmDownloadsIt() throws Exception {
        // The URL points back at the same server; the download request is expected to carry
        // exactly this URI.
        String url = cloud.getBaseUrl() + "/apk/smarthome-1.1.0.apk";
        // 1.1.0 is newer than the app itself, which sameVersionShowsTheNoUpdateTip shows to be
        // 1.0.0; false marks the upgrade as not forced.
        cloud.store().publishApk(APP_ID, "1.1.0", "Scenes start faster", false, url);
        CocoaDialog dialog = checkForUpdates("1.1.0");
        ScreenShots.write(dialog.getWindow().getDecorView(), "about-upgrade-dialog");
        assertTrue(shows(dialog, "Scenes start faster"));
        // A non-forced upgrade offers the next-time action.
        assertNotNull(action(dialog, R.string.upgrade_next_time));

        // performAction runs the upgrade-now action as a tap would.
        dialog.performAction(action(dialog, R.string.upgrade_now));
        DownloadManager downloads = (DownloadManager) app.getSystemService(Context.DOWNLOAD_SERVICE);
        // The update library keeps the id of the download it enqueued; the Android DownloadManager
        // shadow looks the request up by that id.
        long id = com.azhon.appupdate.manager.DownloadManager.getInstance(app).getDownloadId();
        assertEquals(url, shadowOf(shadowOf(downloads).getRequest(id)).getUri().toString());
    }

    @Test
    public void sameVersionShowsTheNoUpdateTip() throws Exception {
        cloud.store().publishApk(APP_ID, "1.0.0", "First release", false, cloud.getBaseUrl() + "/apk/1.0.0.apk");
        Activity about = openAbout();
        // Reset so that a toast from the earlier set-up cannot satisfy the wait below.
        ShadowToast.reset();
        // Clicked directly here, without the measure and layout pass tap performs.
        StartSupport.clickableWithText(about.getWindow().getDecorView(), app.getString(R.string.about_check_version)).performClick();
        StartSupport.waitFor(() -> ShadowToast.getLatestToast() != null);
        assertEquals(app.getString(R.string.upgrade_no_newest_version), toastText());
        // No upgrade dialog titled for 1.0.0 may be showing.
        assertNull(dialogShowing(app.getString(R.string.upgrade_new_version_format, "1.0.0")));
    }

    @Test
    public void forcedUpgradeOffersNoCancel() throws Exception {
        // true marks this version as a forced upgrade.
        cloud.store().publishApk(APP_ID, "2.0.0", "New account system", true, cloud.getBaseUrl() + "/apk/2.0.0.apk");
        CocoaDialog dialog = checkForUpdates("2.0.0");
        // The forced tip is expected joined directly to the notes, as the whole text of a single
        // TextView.
        assertTrue(shows(dialog, app.getString(R.string.upgrade_force_tip) + "New account system"));
        assertNull(action(dialog, R.string.upgrade_next_time));
        // Not cancelable means back or a touch outside cannot dismiss the dialog.
        assertFalse(shadowOf(dialog).isCancelable());
    }

    @Test
    public void pushNoticeShowsAsANotificationAndAnAlert() throws Exception {
        // settle gives the receiver time to post both the notification and the alert before the
        // checks.
        app.sendBroadcast(notice("msg-1"));
        StartSupport.settle(300);
        NotificationManager notifications = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        // Exactly one notification for the one broadcast.
        assertEquals(1, shadowOf(notifications).size());
        Notification posted = shadowOf(notifications).getAllNotifications().get(0);
        assertEquals("Front door", posted.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("The front door was opened", posted.extras.getString(Notification.EXTRA_TEXT));
        assertNotNull(dialogShowing("Front door", "The front door was opened"));
    }

    @Test
    public void pushMessageWithoutAnIdIsDropped() throws Exception {
        // The same body without an id: nothing is posted and no alert appears.
        app.sendBroadcast(notice(null));
        StartSupport.settle(300);
        NotificationManager notifications = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        assertEquals(0, shadowOf(notifications).size());
        assertNull(dialogShowing("Front door", "The front door was opened"));
    }

    /** A notice as the push channel hands it to the app's receivers: its id and its JSON body. */
    private Intent notice(String id) {
        // setPackage limits delivery to this app's own receivers.
        Intent intent = new Intent("com.alibaba.push2.action.NOTIFICATION_RECEIVED").setPackage(app.getPackageName());
        if (id != null) {
            intent.putExtra("id", id);
        }
        // The receiver reads title and summary from this JSON as the notification's title and
        // text, as pushNoticeShowsAsANotificationAndAnAlert asserts.
        intent.putExtra("body", "{\"type\":\"1\",\"title\":\"Front door\",\"summary\":\"The front door was opened\"}");
        return intent;
    }

    /** Mine tab -> settings -> about, tapped as the user does. */
    private Activity openAbout() throws Exception {
        main.findViewById(R.id.rb_main_mine).performClick();
        StartSupport.settle(300);
        // Robolectric only records started activities, so next builds each following screen from
        // the recorded intent before it can be tapped.
        tap(main, app.getString(R.string.setting));
        SettingActivity settings = next(main, SettingActivity.class);
        tap(settings, app.getString(R.string.setting_about_app));
        return next(settings, FragmentLauncherActivity.class);
    }

    /** Taps About's check for updates; the upgrade dialog that offers the version. */
    private CocoaDialog checkForUpdates(String version) throws Exception {
        Activity about = openAbout();
        tap(about, app.getString(R.string.about_check_version));
        // The title includes the version, so the wait matches only a dialog offering exactly this
        // version.
        String title = app.getString(R.string.upgrade_new_version_format, version);
        StartSupport.waitFor(() -> dialogShowing(title) != null);
        // Looked up once more after the wait, because the wait's lambda only reports whether the
        // dialog exists.
        return (CocoaDialog) dialogShowing(title);
    }

    private static void tap(Activity screen, String text) {
        View root = screen.getWindow().getDecorView();
        // Measured and laid out at 1080x1920 so every view has a size before it is searched and
        // clicked; the assert message names the text and screen when nothing matches.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        View view = StartSupport.clickableWithText(root, text);
        assertNotNull("no " + text + " on " + screen.getClass().getSimpleName(), view);
        view.performClick();
    }

    private static <T extends Activity> T next(Activity from, Class<T> type) throws Exception {
        // peek only looks; getNextStartedActivity then removes the intent from the queue, so the
        // next call finds a later one.
        StartSupport.waitFor(() -> shadowOf(from).peekNextStartedActivity() != null);
        Intent intent = shadowOf(from).getNextStartedActivity();
        // Fails if the app started a different screen than the one expected.
        assertEquals(type.getName(), intent.getComponent().getClassName());
        // Built from the recorded intent so the new screen gets the extras the app sent.
        T screen = Robolectric.buildActivity(type, intent).setup().get();
        StartSupport.settle(300);
        return screen;
    }

    private static CocoaDialogAction action(CocoaDialog dialog, int title) {
        // Compares each action title with the resource's text; null when none matches, which the
        // forced test relies on.
        for (CocoaDialogAction action : dialog.getActions()) {
            if (dialog.getContext().getString(title).contentEquals(action.getTitle())) {
                return action;
            }
        }
        return null;
    }

    private static boolean shows(Dialog dialog, String text) {
        return shows(dialog.getWindow().getDecorView(), text);
    }

    /**
     * Depth-first search that is true as soon as some TextView's whole text equals text; partial
     * matches do not count.
     */
    private static boolean shows(View v, String text) {
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) {
            return true;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                if (shows(((ViewGroup) v).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    private static String toastText() {
        Toast toast = ShadowToast.getLatestToast();
        // null when no toast has been shown since the last reset.
        return toast == null ? null : firstText(toast.getView());
    }

    private static String firstText(View v) {
        // Empty TextViews are skipped so an empty label ahead of the message is not returned.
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

    /** The showing dialog with all the texts, or null. */
    private static Dialog dialogShowing(String... texts) {
        // getShownDialogs includes dismissed dialogs, so isShowing starts the check and a closed
        // dialog with matching text never counts.
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            boolean all = dialog.isShowing();
            for (String text : texts) {
                // &= checks every text, and one miss rules the dialog out.
                all &= shows(dialog, text);
            }
            if (all) {
                return dialog;
            }
        }
        return null;
    }
}
