/*
 * Drives the login module end to end against a CloudStandIn HTTP server bound to port 8080. Each
 * test opens NewLoginActivity from the intent ILoginActivityService builds, types into its fields,
 * clicks buttons, and follows each started intent into the next screen through next. Verification
 * codes are read back from the server's store after the screen asks for them, so every typed code
 * is the one the server issued. waitFor pumps the main looper until a condition holds, which lets
 * network replies reach the UI. The server starts before every test and stops after it, with open
 * screens closed first.
 */
package cn.aldevia.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import cn.aldevia.base.XLinkAgent;
import cn.aldevia.component.ComponentServiceFactory;
import cn.aldevia.component.base.ILoginActivityService;
import cn.aldevia.login.view.LoginWithVerifyActivity;
import cn.aldevia.login.view.NewLoginActivity;
import cn.aldevia.login.view.RegisterActivity;
import cn.aldevia.login.view.ResetPwdActivity;
import cn.aldevia.shell.ShellApplication;
import cn.aldevia.shell.StartSupport;
import cn.aldevia.shell.main.view.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.function.BooleanSupplier;

import standin.cloud.CloudStandIn;

/**
 * The login module's jobs against the stand-in cloud on 127.0.0.1:8080 (the app's API server),
 * started from the login screen as the app opens it, typing into the screens and clicking their
 * buttons: register, password log-in, SMS log-in, password reset.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = ShellApplication.class)
public class LoginCloudJobsTest {

    /**
     * The one account number all tests use; it has eleven digits, as the login screen requires.
     */
    private static final String PHONE = "13800000001";

    private CloudStandIn cloud;

    /**
     * Retries binding port 8080 every 200 ms, and the loop ends as soon as start returns a server.
     * If the attempt numbered 100 also fails, the BindException is rethrown, so it gives up after
     * 101 tries, about 20 seconds of waiting. Any other exception from start propagates at once.
     */
    @Before
    public void startCloud() throws Exception {
        // Other test runs on this machine may hold the app's port for a moment.
        for (int attempt = 0; cloud == null; attempt++) {
            try {
                cloud = CloudStandIn.start(8080);
            } catch (java.net.BindException e) {
                if (attempt == 100) throw e;
                Thread.sleep(200);
            }
        }
    }

    /**
     * Runs after every test, pass or fail, so the port is free again for the next test's
     * startCloud.
     */
    @After
    public void stopCloud() {
        StartSupport.closeScreens();
        cloud.stop();
    }

    /**
     * Goes from the login screen to registration and requests a code. It waits until the store
     * holds that code for the "register" purpose, then submits with the protocol box ticked.
     * Registration must finish and reopen login with the number filled in, and a password log-in
     * follows.
     */
    @Test
    public void registerANewAccountThenLogInWithIt() throws Exception {
        NewLoginActivity login = openLogin();
        login.findViewById(R.id.tv_register).performClick();
        RegisterActivity register = next(login, RegisterActivity.class);
        type(register, R.id.et_account, PHONE);
        click(register, R.id.btn_verify);
        // The code request is answered off the main thread, so the store is polled instead of
        // being read once.
        waitFor(() -> cloud.store().lastVerifyCode("register", PHONE) != null);
        type(register, R.id.et_verify_code, cloud.store().lastVerifyCode("register", PHONE));
        type(register, R.id.et_password, "abc12345");
        // performClick toggles the checkbox; submit stays disabled until it is ticked.
        register.findViewById(R.id.cb_protocol).performClick();
        click(register, R.id.btn_submit);

        // Registration must start a fresh login screen and finish itself.
        NewLoginActivity loginAgain = next(register, NewLoginActivity.class);
        assertTrue(register.isFinishing());
        assertEquals(PHONE, loginAgain.getAccount());
        logInAndLandInMain(loginAgain, "abc12345");
    }

    @Test
    public void passwordLogInOpensTheMainScreenWithTheSession() throws Exception {
        // The user is created directly in the store, so the id the server assigns is the one the
        // session must carry.
        int id = cloud.store().addUser(PHONE, "abc12345", "Ann").id;
        NewLoginActivity login = openLogin();
        type(login, R.id.et_account, PHONE);
        logInAndLandInMain(login, "abc12345");
        // The user manager holds the id as a string, hence String.valueOf. The value is polled
        // rather than read once, so a session stored after the screen closes still passes.
        waitFor(() -> String.valueOf(id).equals(XLinkAgent.getInstance().getUserManager().getUserId()));
        assertTrue(XLinkAgent.getInstance().getUserManager().hasLogin());
    }

    @Test
    public void smsLogInWithTheSentCode() throws Exception {
        cloud.store().addUser(PHONE, "abc12345", "Ann");
        NewLoginActivity login = openLogin();
        type(login, R.id.et_account, PHONE);
        RecyclerView ways = login.findViewById(R.id.rv_other_login_way);
        // The list of other log-in ways gets no real layout here, so it is measured and laid out
        // by hand; without this, getChildAt(0) finds no row. The first row must lead to
        // LoginWithVerifyActivity.
        ways.measure(0, 0);
        ways.layout(0, 0, 1000, 200);
        ways.getChildAt(0).performClick();
        LoginWithVerifyActivity sms = next(login, LoginWithVerifyActivity.class);
        assertEquals(PHONE, sms.getAccount());
        click(sms, R.id.btn_verify);
        waitFor(() -> cloud.store().lastVerifyCode("login", PHONE) != null);
        type(sms, R.id.et_verify_code, cloud.store().lastVerifyCode("login", PHONE));
        click(sms, R.id.btn_submit);
        landInMain(sms);
    }

    @Test
    public void resetAForgottenPasswordThenLogInWithTheNewOne() throws Exception {
        // After the reset, the old password must be rejected with the password error before the
        // new one logs in.
        cloud.store().addUser(PHONE, "old12345", "Ann");
        NewLoginActivity login = openLogin();
        type(login, R.id.et_account, PHONE);
        login.findViewById(R.id.tv_forget_password).performClick();
        ResetPwdActivity reset = next(login, ResetPwdActivity.class);
        assertEquals(PHONE, reset.getAccount());
        click(reset, R.id.btn_verify);
        waitFor(() -> cloud.store().lastVerifyCode("password", PHONE) != null);
        type(reset, R.id.et_verify_code, cloud.store().lastVerifyCode("password", PHONE));
        type(reset, R.id.et_password, "new12345");
        type(reset, R.id.et_password_confirm, "new12345");
        click(reset, R.id.btn_submit);

        NewLoginActivity loginAgain = next(reset, NewLoginActivity.class);
        type(loginAgain, R.id.et_password, "old12345");
        // Reset so the wait below fires only on a toast from this click, not on one left by an
        // earlier screen.
        ShadowToast.reset();
        click(loginAgain, R.id.btn_login);
        waitFor(() -> ShadowToast.getLatestToast() != null);
        // The text comes from the base module's resources, not the login module's.
        assertEquals(loginAgain.getString(cn.aldevia.base.R.string.error_password_error), lastToastText());
        logInAndLandInMain(loginAgain, "new12345");
    }

    /**
     * Opens the login screen from the service's own intent, as the app does. It goes through
     * StartSupport so stopCloud's closeScreens can close it.
     */
    private NewLoginActivity openLogin() {
        ILoginActivityService service = ComponentServiceFactory.getInstance().getComponentService(ILoginActivityService.class);
        return StartSupport.open(NewLoginActivity.class, service.createTargetIntent());
    }

    /**
     * Any earlier toast is cleared, so landInMain treats only a toast from this click as the
     * failure outcome.
     */
    private void logInAndLandInMain(NewLoginActivity login, String password) throws Exception {
        type(login, R.id.et_password, password);
        ShadowToast.reset();
        click(login, R.id.btn_login);
        landInMain(login);
    }

    /** The screen closes and opens the main screen (a failure shows the app's toast instead). */
    private void landInMain(Activity screen) throws Exception {
        // Waits for either outcome, then asserts the screen finished, putting the toast text in
        // the failure message. The started MainActivity intent is opened as well, so the test ends
        // on the main screen.
        waitFor(() -> screen.isFinishing() || ShadowToast.getLatestToast() != null);
        assertTrue("no error shown: " + lastToastText(), screen.isFinishing());
        Intent main = shadowOf(screen).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        StartSupport.open(MainActivity.class, main);
    }

    /**
     * Waits until from has started an activity, checks its class and opens it. peek is used in the
     * wait so the intent stays queued for getNextStartedActivity. Toasts are reset so later waits
     * see only toasts from the new screen.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Activity> T next(Activity from, Class<T> type) throws Exception {
        waitFor(() -> shadowOf(from).peekNextStartedActivity() != null);
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        ShadowToast.reset();
        return StartSupport.open(type, intent);
    }

    private static void type(Activity screen, int id, String text) {
        ((EditText) screen.findViewById(id)).setText(text);
    }

    /**
     * performClick runs the listener even on a disabled view, so this check keeps a test from
     * pressing a button the user cannot. The failure names the view's resource entry.
     */
    private static void click(Activity screen, int id) {
        View view = screen.findViewById(id);
        assertTrue("enabled: " + screen.getResources().getResourceEntryName(id), view.isEnabled());
        view.performClick();
    }

    /** Runs the main looper while the requests to the stand-in cloud are answered. */
    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 15000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out; last toast: " + lastToastText());
            }
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
    }

    /**
     * Null when no toast has been shown since the last reset.
     */
    private static String lastToastText() {
        Toast toast = ShadowToast.getLatestToast();
        return toast == null ? null : firstText(toast.getView());
    }

    /**
     * Depth-first search of the toast's view for the first TextView with non-empty text; empty
     * TextViews are skipped, and null means none was found.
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
}
