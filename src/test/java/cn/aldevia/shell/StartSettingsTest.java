/*
 * Runs the shell app under Robolectric against a CloudStandIn server and a Moquette MQTT broker,
 * both started fresh for each test through StartSupport. Tests drive real screens by clicking
 * views found by id or by text. They log in through StartSupport and open MainActivity. To move
 * on, they take the intent an activity started and build the next activity from it.
 * StartSupport.settle and waitFor give asynchronous work time to finish before assertions, and the
 * cloud store is read back to check users, verify codes and accounts. The last test runs
 * initModuleApp again to see settings that only take effect at start.
 */
package cn.aldevia.shell;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.Switch;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.concurrent.atomic.AtomicReference;

import cn.aldevia.base.BaseApplication;
import cn.aldevia.base.XLinkAgent;
import cn.aldevia.base.fragment.FragmentLauncherActivity;
import cn.aldevia.base.utils.SharedPreferencesUtil;
import cn.aldevia.estate.api.modules.home.HomeApiRepository;
import cn.aldevia.login.view.NewLoginActivity;
import cn.aldevia.mine.setting.view.DebugConfigFragment;
import cn.aldevia.mine.setting.view.SettingActivity;
import cn.aldevia.sdk.v5.module.main.XLinkSDK;
import cn.aldevia.shell.main.view.MainActivity;
import cn.aldevia.smarthome_v2_android.utils.SmartHomeCommonUtil;

import io.moquette.broker.Server;
import io.reactivex.Observable;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import standin.cloud.CloudStandIn;

/**
 * What the modules read from the start: main-thread results, the app id that log out sends, the
 * home mode and the debug settings that pick it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = ShellApplication.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartSettingsTest {

    /**
     * Created in startServers before each test and stopped in stopServers after it.
     */
    private CloudStandIn cloud;
    private Server broker;
    private ShellApplication app;

    @Before
    public void startServers() throws Exception {
        cloud = StartSupport.startCloud();
        broker = StartSupport.startBroker();
        // The application Robolectric created from @Config, cast so initModuleApp can be called on
        // it.
        app = (ShellApplication) RuntimeEnvironment.getApplication();
    }

    @After
    public void stopServers() {
        // Screens close first, then the SDK logs out and stops, and only then do the broker and
        // the cloud shut down, so each test begins logged out.
        StartSupport.closeScreens();
        XLinkSDK.logoutAndStop();
        broker.stopServer();
        cloud.stop();
    }

    @Test
    public void logOutReturnsToLoginThenAnotherUserSeesTheirName() throws Exception {
        // Two accounts exist, so the name shown after the second login can only come from the
        // second user.
        cloud.store().addUser("13800000021", "secret1", "Ann");
        cloud.store().addUser("13800000022", "secret2", "Bob");
        StartSupport.logIn("13800000021", "secret1");
        MainActivity main = StartSupport.openMain(app);
        assertEquals("Ann", mineTabName(main));

        SettingActivity settings = openSettings(main);
        settings.findViewById(R.id.btn_logout).performClick();
        // Cancelling the confirmation must leave the user logged in.
        tapInDialog(settings.getString(R.string.cancel));
        StartSupport.settle(300);
        assertTrue(XLinkAgent.getInstance().getUserManager().hasLogin());

        settings.findViewById(R.id.btn_logout).performClick();
        // This time the confirmation is accepted, which logs the user out.
        tapInDialog(settings.getString(R.string.ensure));
        // The screens the app opened before (the mine tab's guide) come first.
        AtomicReference<Intent> toLogin = new AtomicReference<>();
        // Each getNextStartedActivity call removes one intent, so the loop keeps taking intents
        // until it meets the one for NewLoginActivity.
        StartSupport.waitFor(() -> {
            Intent next = shadowOf(app).getNextStartedActivity();
            if (next != null && NewLoginActivity.class.getName().equals(next.getComponent().getClassName())) {
                toLogin.set(next);
            }
            return toLogin.get() != null;
        });
        // Logging out also stops the SDK, not only the user session.
        assertFalse(XLinkSDK.isStarted());
        assertFalse(XLinkAgent.getInstance().getUserManager().hasLogin());

        // The login screen is built from the captured intent, so it gets whatever extras the app
        // sent with it.
        NewLoginActivity login = Robolectric.buildActivity(NewLoginActivity.class, toLogin.get()).setup().get();
        ((EditText) login.findViewById(R.id.et_account)).setText("13800000022");
        ((EditText) login.findViewById(R.id.et_password)).setText("secret2");
        login.findViewById(R.id.btn_login).performClick();
        // The login screen finishes once login succeeds, and the intent it started leads to the
        // second MainActivity.
        StartSupport.waitFor(login::isFinishing);
        Intent toMain = shadowOf(login).getNextStartedActivity();
        MainActivity second = StartSupport.open(MainActivity.class, toMain);
        // A longer wait gives the new main screen time to load the second user's data.
        StartSupport.settle(1000);
        assertEquals("Bob", mineTabName(second));
    }

    @Test
    public void theMineTabAndChangeMobileUpdateOnTheMainThread() throws Exception {
        cloud.store().addUser("13800000023", "secret3", "Cid");
        StartSupport.logIn("13800000023", "secret3");
        MainActivity main = StartSupport.openMain(app);
        // Switches between the home and mine tabs three times. On each pass mineTabName must still
        // read the same name.
        for (int i = 0; i < 3; i++) {
            main.findViewById(R.id.rb_main_home).performClick();
            assertEquals("Cid", mineTabName(main));
        }

        Activity settings = openSettings(main);
        // The settings window is laid out first, so its RecyclerView has bound rows to search by
        // text.
        RecyclerView entries = layout(settings.getWindow().getDecorView()).findViewById(R.id.rv_setting);
        StartSupport.clickableWithText(entries, settings.getString(R.string.setting_mobile_phone)).performClick();
        Intent toChange = shadowOf(settings).getNextStartedActivity();
        // The change-mobile screen runs inside FragmentLauncherActivity, built from the intent the
        // settings row started.
        FragmentLauncherActivity change = Robolectric.buildActivity(FragmentLauncherActivity.class, toChange).setup().get();
        StartSupport.settle(300);
        ((EditText) change.findViewById(R.id.et_change_mobile_account)).setText("13900000023");
        change.findViewById(R.id.btn_change_mobile_verify).performClick();
        // Once the verify request reaches the cloud, the code stored there for the new number is
        // typed in as the user would type it.
        StartSupport.waitFor(() -> cloud.store().lastVerifyCode("phone", "13900000023") != null);
        ((EditText) change.findViewById(R.id.et_change_mobile_verify_code))
                .setText(cloud.store().lastVerifyCode("phone", "13900000023"));
        change.findViewById(R.id.btn_change_mobile_submit).performClick();
        StartSupport.waitFor(change::isFinishing);
        // The stored account of the logged-in user, looked up by id, must now be the new number.
        assertEquals("13900000023", cloud.store().user(Integer.parseInt(
                XLinkAgent.getInstance().getUserManager().getUserId())).account);
    }

    @Test
    public void aUserWithTwoCloudHomesSeesTheFirst() throws Exception {
        cloud.store().addUser("13800000024", "secret4", "Dee");
        StartSupport.logIn("13800000024", "secret4");
        // Both homes are created through the API before the main screen opens. run blocks until
        // each request answers and fails the test on an error.
        run(HomeApiRepository.getInstance().postHomeCreateHome("Flat"));
        run(HomeApiRepository.getInstance().postHomeCreateHome("Cottage"));

        MainActivity main = StartSupport.openMain(app);
        // Waits for the normal home header, then expects the first home's name and no empty-home
        // view.
        StartSupport.waitFor(() -> main.findViewById(R.id.cl_home_normal).isShown());
        assertEquals("Flat", ((TextView) main.findViewById(R.id.tv_home_name_multi_style)).getText().toString());
        assertFalse(main.findViewById(R.id.ll_home_main_no_home).isShown());
        // Saves an image of the current screen under this name.
        ScreenShots.write(main.getWindow().getDecorView(), "settings-1-home");
    }

    @Test
    public void debugSettingsSwitchTheHomeModeAfterARestart() throws Exception {
        cloud.store().addUser("13800000025", "secret5", "Eve");
        // The app config id is stored before login so it can be compared after the restart.
        SharedPreferencesUtil.keepShared("appConfigId", "smarthome-shell");
        StartSupport.logIn("13800000025", "secret5");
        // Multi-home mode holds before the debug settings change anything.
        assertTrue(SmartHomeCommonUtil.isHomeModeMultiHome());
        MainActivity main = StartSupport.openMain(app);

        FragmentLauncherActivity about = openAbout(main);
        // A long press on the version opens a password dialog. The text goes into its first
        // EditText and is then confirmed.
        about.findViewById(R.id.tv_about_version).performLongClick();
        Dialog password = ShadowDialog.getLatestDialog();
        EditText input = findEditText(password.getWindow().getDecorView());
        input.setText("Test1234");
        tapInDialog(about.getString(R.string.common_confirm));
        StartSupport.settle(300);
        // The debug screen is found as the DebugConfigFragment among the about screen's fragments.
        View debug = about.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof DebugConfigFragment).findFirst().get().getView();
        Switch homeMode = debug.findViewById(R.id.sw_home_mode_estate);
        // The estate home-mode switch starts off. Turning it on and saving asks for a second
        // confirmation.
        assertFalse(homeMode.isChecked());
        homeMode.setChecked(true);
        View save = debug.findViewById(R.id.toolbar_right_item);
        save.performClick();
        tapInDialog(about.getString(R.string.common_confirm));

        // The confirmed save starts the app's launch activity again, which the component
        // comparison checks.
        Intent restart = shadowOf(about).getNextStartedActivity();
        assertEquals(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()).getComponent(),
                restart.getComponent());
        // What a new process does: the start builds the modules' configs again.
        app.initModuleApp(app);
        // Once the modules' configs are rebuilt, multi-home mode and creating homes are both off,
        // and the app id stored earlier is unchanged.
        assertFalse(SmartHomeCommonUtil.isHomeModeMultiHome());
        assertFalse(SmartHomeCommonUtil.isHomeAllowCreateHome());
        assertEquals("smarthome-shell", BaseApplication.getInstance().getAppConfig().getAppId());
    }

    /**
     * Clicks the mine tab and lets it settle, then polls until the user name view has text and
     * returns that text.
     */
    private String mineTabName(MainActivity main) throws InterruptedException {
        main.findViewById(R.id.rb_main_mine).performClick();
        StartSupport.settle(500);
        TextView name = main.findViewById(R.id.tv_mine_user_name);
        StartSupport.waitFor(() -> name.getText().length() > 0);
        return name.getText().toString();
    }

    /**
     * Opens the mine tab, finds its fragment by the tag PAGE_LAST, lays out its list and clicks
     * the Settings row. SettingActivity is then built from the intent that click started.
     */
    private SettingActivity openSettings(MainActivity main) throws InterruptedException {
        main.findViewById(R.id.rb_main_mine).performClick();
        StartSupport.settle(300);
        Fragment mine = main.getSupportFragmentManager().findFragmentByTag("PAGE_LAST");
        RecyclerView list = layout(mine.getView()).findViewById(R.id.rv_mine);
        StartSupport.clickableWithText(list, main.getString(R.string.setting)).performClick();
        Intent next = shadowOf(main).getNextStartedActivity();
        return Robolectric.buildActivity(SettingActivity.class, next).setup().get();
    }

    /**
     * Goes through openSettings, clicks the about row and builds the FragmentLauncherActivity that
     * click starts, letting it settle before returning.
     */
    private FragmentLauncherActivity openAbout(MainActivity main) throws InterruptedException {
        SettingActivity settings = openSettings(main);
        RecyclerView entries = layout(settings.getWindow().getDecorView()).findViewById(R.id.rv_setting);
        StartSupport.clickableWithText(entries, settings.getString(R.string.setting_about_app)).performClick();
        Intent next = shadowOf(settings).getNextStartedActivity();
        FragmentLauncherActivity about = Robolectric.buildActivity(FragmentLauncherActivity.class, next).setup().get();
        StartSupport.settle(300);
        return about;
    }

    /**
     * Acts only on the newest dialog. It fails with the button text in the message when no
     * clickable view in that dialog shows the text.
     */
    private static void tapInDialog(String text) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull(dialog);
        View button = StartSupport.clickableWithText(dialog.getWindow().getDecorView(), text);
        assertNotNull("no " + text + " in the dialog", button);
        button.performClick();
    }

    /**
     * Depth-first search in child order, starting with the root itself. Returns the first EditText
     * found, or null when there is none.
     */
    private static EditText findEditText(View root) {
        if (root instanceof EditText) {
            return (EditText) root;
        }
        if (root instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                EditText found = findEditText(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * One reference receives both the value and the error, so whichever arrives first ends the
     * wait. An error is rethrown as an AssertionError, and if several values arrive the reference
     * holds the latest one set.
     */
    private static <T> T run(Observable<T> request) throws InterruptedException {
        AtomicReference<Object> result = new AtomicReference<>();
        request.subscribe(result::set, result::set);
        StartSupport.waitFor(() -> result.get() != null);
        if (result.get() instanceof Throwable) {
            throw new AssertionError(result.get());
        }
        @SuppressWarnings("unchecked")
        T value = (T) result.get();
        return value;
    }

    /**
     * Measures and lays out the view at exactly 1080 by 1920, so a RecyclerView inside creates its
     * rows before they are searched.
     */
    private static View layout(View root) {
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        return root;
    }
}
