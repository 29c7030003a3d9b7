/*
 * Drives the login and register screens under Robolectric as the app opens them, taking the login
 * intent from the ILoginActivityService held by ComponentServiceFactory. Each test types into the
 * fields and then checks the button's enabled state, the text of the last toast, the selected
 * state of the faulty field or the dialog shown. Typing uses setText, which notifies text watchers
 * at once, so enabled checks follow the typing directly, while toast checks idle the main looper
 * first.
 */
package cn.aldevia.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import cn.aldevia.component.ComponentServiceFactory;
import cn.aldevia.component.base.ILoginActivityService;
import cn.aldevia.login.view.NewLoginActivity;
import cn.aldevia.login.view.RegisterActivity;
import cn.aldevia.sdk.v5.listener.XLinkUserListener;
import cn.aldevia.shell.ShellApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;

/**
 * The login screens as the app opens them (the login service registered by LoginApplication):
 * input mistakes the screens check show their message or keep the button off; a logout reason
 * handed to the open login screen shows its alert.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = ShellApplication.class)
public class LoginScreensTest {

    /**
     * Fails with a clear message if no login service was registered when the application started,
     * rather than with a NullPointerException below.
     */
    private NewLoginActivity openLogin() {
        ILoginActivityService service = ComponentServiceFactory.getInstance().getComponentService(ILoginActivityService.class);
        assertNotNull("login service registered at start", service);
        Intent intent = service.createTargetIntent();
        return Robolectric.buildActivity(NewLoginActivity.class, intent).setup().get();
    }

    private static void type(View root, int id, String text) {
        ((EditText) root.findViewById(id)).setText(text);
    }

    /** Text of the app's own toast (a custom view) shown last. */
    private static String lastToastText() {
        // Lets a toast posted by the click show before the latest one is read.
        ShadowLooper.idleMainLooper();
        Toast toast = ShadowToast.getLatestToast();
        assertNotNull("a toast was shown", toast);
        return firstText(toast.getView());
    }

    /**
     * Depth-first, children in order: returns the first TextView with non-empty text, or null when
     * the subtree has none, so empty labels are skipped.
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

    @Test
    public void wrongPhoneNumberShowsAccountError() {
        NewLoginActivity login = openLogin();
        View root = login.getWindow().getDecorView();
        // This account has ten digits.
        type(root, R.id.et_account, "2380013800");
        type(root, R.id.et_password, "abc12345");
        // Calls the activity's click handler directly, with the login button as the clicked view.
        login.onClick(root.findViewById(R.id.btn_login));
        assertEquals(login.getString(R.string.account_error), lastToastText());
        assertTrue(root.findViewById(R.id.et_account).isSelected());
    }

    @Test
    public void shortPasswordShowsPasswordFormatError() {
        NewLoginActivity login = openLogin();
        View root = login.getWindow().getDecorView();
        type(root, R.id.et_account, "13800138000");
        // The account is eleven digits, so the password message is the one expected for this
        // five-character password.
        type(root, R.id.et_password, "12345");
        login.onClick(root.findViewById(R.id.btn_login));
        assertEquals(login.getString(R.string.password_format_error), lastToastText());
        assertTrue(root.findViewById(R.id.et_password).isSelected());
    }

    @Test
    public void loginButtonNeedsElevenDigitsAndSixCharacters() {
        NewLoginActivity login = openLogin();
        View root = login.getWindow().getDecorView();
        View button = root.findViewById(R.id.btn_login);
        // Spaces are not counted: 138 0013 800 has ten digits and keeps the button off despite a
        // six-character password; 138 0013 8000 has eleven and turns it on; a five-character
        // password then turns it off again.
        type(root, R.id.et_account, "138 0013 800");
        type(root, R.id.et_password, "abc123");
        assertFalse(button.isEnabled());
        type(root, R.id.et_account, "138 0013 8000");
        assertTrue(button.isEnabled());
        type(root, R.id.et_password, "abc12");
        assertFalse(button.isEnabled());
    }

    @Test
    public void loginButtonTakesAPlainAccount() {
        // Set before the screen is opened; with any account type allowed, a plain name enables the
        // button.
        LoginApplication.getLoginConfig().getBuilder().setAccountType(LoginConstants.TYPE_ACCOUNT_ANY);
        NewLoginActivity login = openLogin();
        View root = login.getWindow().getDecorView();
        type(root, R.id.et_account, "smith");
        type(root, R.id.et_password, "abc123");
        assertTrue(root.findViewById(R.id.btn_login).isEnabled());
    }

    @Test
    public void kickOffReachingTheOpenLoginScreenShowsItsAlert() {
        ILoginActivityService service = ComponentServiceFactory.getInstance().getComponentService(ILoginActivityService.class);
        ActivityController<NewLoginActivity> login = Robolectric.buildActivity(NewLoginActivity.class, service.createTargetIntent()).setup();
        // The open screen receives a second intent carrying an account and the name of a logout
        // reason.
        login.newIntent(service.createTargetIntent("13800138000", XLinkUserListener.LogoutReason.SINGLE_SIGN_KICK_OFF.name()));
        Dialog alert = ShadowDialog.getLatestDialog();
        assertNotNull(alert);
        ArrayList<View> found = new ArrayList<>();
        // Collects views in the dialog whose text contains the kick_off string.
        alert.getWindow().getDecorView().findViewsWithText(found, login.get().getString(R.string.kick_off), View.FIND_VIEWS_WITH_TEXT);
        assertFalse(found.isEmpty());
    }

    @Test
    public void registerNeedsTheProtocolTick() {
        NewLoginActivity login = openLogin();
        // The register link starts RegisterActivity; Robolectric only records the intent, so the
        // test builds that activity from it.
        login.findViewById(R.id.tv_register).performClick();
        Intent next = org.robolectric.Shadows.shadowOf(login).getNextStartedActivity();
        assertEquals(RegisterActivity.class.getName(), next.getComponent().getClassName());
        RegisterActivity register = Robolectric.buildActivity(RegisterActivity.class, next).setup().get();
        View root = register.getWindow().getDecorView();
        type(root, R.id.et_account, "13800138000");
        type(root, R.id.et_verify_code, "123456");
        type(root, R.id.et_password, "abc123");
        View submit = root.findViewById(R.id.btn_submit);
        // Every field is filled, yet submit stays off until the protocol box is ticked.
        assertFalse(submit.isEnabled());
        ((CheckBox) root.findViewById(R.id.cb_protocol)).setChecked(true);
        assertTrue(submit.isEnabled());
    }
}
