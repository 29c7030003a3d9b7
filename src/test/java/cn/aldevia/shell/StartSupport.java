/*
 * Shared steps for the start tests. It starts CloudStandIn on port 8080 and a Moquette MQTT broker
 * on port 1883, launches SplashActivity with the launcher intent, and sets up a session either by
 * a real log-in or by writing tokens directly. It also finds views by text and waits. Waiting
 * always means running the main looper in short steps on the test thread while background threads
 * finish, with a 15 s limit. Screens opened through open sit in a static list that closeScreens
 * empties, so tests call it in their After step before the servers stop.
 */
package cn.aldevia.shell;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import cn.aldevia.api.http.model.userapi.auth.response.ResponseUserAuth;
import cn.aldevia.base.XLinkAgent;
import cn.aldevia.base.interfaces.OnResponseCallback;
import cn.aldevia.base.manager.UserManager;
import cn.aldevia.base.utils.SharedPreferencesUtil;
import cn.aldevia.login.model.LoginModel;
import cn.aldevia.shell.main.view.MainActivity;
import cn.aldevia.shell.splash.view.SplashActivity;

import io.moquette.broker.Server;
import io.moquette.broker.config.MemoryConfig;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.io.IOException;
import java.net.BindException;
import java.util.ArrayList;
import java.util.List;
import java.util.Properties;
import java.util.concurrent.atomic.AtomicReference;

import standin.cloud.CloudStandIn;

/**
 * Shared steps of the start tests: the app's servers (the stand-in cloud on 127.0.0.1:8080, an MQTT
 * broker on 127.0.0.1:1883), launching as the launcher does, a stored session, waiting for
 * background work.
 */
public final class StartSupport {

    /**
     * A check that waitFor polls on the test thread between looper runs, so it may read views.
     */
    public interface Condition {
        boolean met();
    }

    /** The screens opened through open and openMain that closeScreens has not closed yet. */
    private static final List<ActivityController<? extends Activity>> SCREENS = new ArrayList<>();

    private StartSupport() {
    }

    /**
     * Opens the app's launcher activity with the launcher's intent.
     */
    public static SplashActivity launch(ShellApplication app) {
        // The launcher intent comes from the package manager, so the splash screen sees the same
        // action and category as a real launch.
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        return Robolectric.buildActivity(SplashActivity.class, launch).setup().get();
    }

    /**
     * The stand-in cloud on the app's API port; another test run may hold the port for a moment.
     */
    public static CloudStandIn startCloud() throws IOException, InterruptedException {
        // Binding is retried every 250 ms for up to 60 s. Only BindException is retried; any other
        // IOException fails at once.
        long end = System.currentTimeMillis() + 60000;
        while (true) {
            try {
                return CloudStandIn.start(8080);
            } catch (BindException e) {
                if (System.currentTimeMillis() > end) {
                    throw e;
                }
                Thread.sleep(250);
            }
        }
    }

    /**
     * An MQTT broker on the app's cloud address.
     */
    public static Server startBroker() throws IOException {
        // Anonymous access, in-memory storage and no websocket listener mean each test starts with
        // an empty broker on the local interface.
        Properties props = new Properties();
        props.setProperty("host", "127.0.0.1");
        props.setProperty("port", "1883");
        props.setProperty("allow_anonymous", "true");
        props.setProperty("persistence_enabled", "false");
        props.setProperty("websocket_port", "disabled");
        Server broker = new Server();
        broker.startServer(new MemoryConfig(props));
        return broker;
    }

    /**
     * What an earlier use leaves after a log-in: the guide seen, the privacy terms agreed, and the
     * session the login module saved from the cloud's answer.
     */
    public static UserManager logIn(String phone, String password) throws InterruptedException {
        // Both flags are written first, so a later start skips the guide and the privacy prompt.
        SharedPreferencesUtil.keepShared("KEY_IS_APP_NEVER_USED", true);
        SharedPreferencesUtil.keepShared("private_policy_agrees", true);
        // One slot takes either outcome: the auth response on success, or the code and message as
        // text on failure. The wait below therefore ends both ways.
        final AtomicReference<Object> result = new AtomicReference<>();
        LoginModel.getInstance().login(phone, password, new OnResponseCallback<ResponseUserAuth>() {
            @Override
            public void onSuccess(ResponseUserAuth data) {
                result.set(data);
            }

            @Override
            public void onFailed(int code, String message) {
                result.set(code + " " + message);
            }
        });
        waitFor(() -> result.get() != null);
        if (!(result.get() instanceof ResponseUserAuth)) {
            throw new AssertionError("log-in failed: " + result.get());
        }
        final UserManager users = XLinkAgent.getInstance().getUserManager();
        // The session is saved after the callback returns, so the wait runs until the user manager
        // reports a log-in and holds the authorize value.
        waitFor(() -> users.hasLogin() && users.getAuthorize() != null);
        return users;
    }

    /**
     * A stored session the cloud never issued: the guide seen, the privacy terms agreed, user 1001.
     */
    public static UserManager storeSession() throws InterruptedException {
        SharedPreferencesUtil.keepShared("KEY_IS_APP_NEVER_USED", true);
        SharedPreferencesUtil.keepShared("private_policy_agrees", true);
        final UserManager users = XLinkAgent.getInstance().getUserManager();
        // None of these values came from the cloud, which is why a refresh with them is refused
        // there.
        users.setUserId("1001");
        users.setAccount("13800000000");
        users.setToken("access-1");
        users.setRefreshToken("refresh-1");
        users.setAuthorize("authorize-1");
        // Besides hasLogin, the refresh token's exact value is awaited, so the wait covers that
        // write as well.
        waitFor(() -> users.hasLogin() && "refresh-1".equals(users.getRefreshToken()) && users.getAuthorize() != null);
        return users;
    }

    /**
     * The clickable view showing the text (the text view itself or the nearest clickable parent).
     */
    public static View clickableWithText(View root, CharSequence text) {
        // Texts are compared by characters, so styled text matches. If no ancestor of a matching
        // view is clickable, the climb yields null and the search goes on with the next siblings.
        if (root instanceof TextView && text.toString().contentEquals(((TextView) root).getText())) {
            View view = root;
            while (view != null && !view.isClickable()) {
                view = view.getParent() instanceof View ? (View) view.getParent() : null;
            }
            return view;
        }
        if (root instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = clickableWithText(group.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * Launches the app for a user logged in before, as the launcher does, and opens the main
     * screen that the splash screen goes to.
     */
    public static MainActivity openMain(ShellApplication app) throws InterruptedException, ClassNotFoundException {
        // The splash screen's next screen must be MainActivity; for example, a refused session
        // sends it to login, and this fails with the component named.
        launch(app);
        waitFor(() -> shadowOf(app).peekNextStartedActivity() != null);
        Intent toMain = shadowOf(app).getNextStartedActivity();
        if (!MainActivity.class.getName().equals(toMain.getComponent().getClassName())) {
            throw new AssertionError("the splash screen opened " + toMain.getComponent());
        }
        MainActivity main = open(MainActivity.class, toMain);
        settle(1500);
        return main;
    }

    /** Opens the screen of the intent as the system does and keeps it for closeScreens. */
    public static <T extends Activity> T open(Class<T> type, Intent intent) {
        // setup runs create, start, resume and makes the screen visible, as the system does.
        ActivityController<T> screen = Robolectric.buildActivity(type, intent).setup();
        SCREENS.add(screen);
        return screen.get();
    }

    /**
     * Closes the screens the test opened, the last first, before its servers stop: a screen left
     * open keeps its listeners, and its requests and toasts would reach the next test.
     */
    public static void closeScreens() {
        while (!SCREENS.isEmpty()) {
            // Screens are removed last first, so a screen is destroyed before the one that opened
            // it. Screens that are already destroyed are skipped.
            ActivityController<? extends Activity> screen = SCREENS.remove(SCREENS.size() - 1);
            if (!screen.get().isDestroyed()) {
                screen.pause().stop().destroy();
            }
        }
    }

    @SuppressWarnings("unchecked")
    public static Class<? extends Activity> activityClass(Intent intent) throws ClassNotFoundException {
        // Class.forName loads the component's class; the unchecked cast assumes the intent targets
        // an activity.
        return (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
    }

    /** A finger's touch on the bar's track at the fraction of its length, down and up. */
    public static void slide(SeekBar bar, float fraction) {
        long now = SystemClock.uptimeMillis();
        // x is the left padding plus the fraction of the track between the paddings. For example,
        // a 1000 px bar with 20 px on each side at 0.25 gives 20 + 960 × 0.25 = 260; y is the
        // bar's middle.
        float x = bar.getPaddingLeft() + (bar.getWidth() - bar.getPaddingLeft() - bar.getPaddingRight()) * fraction;
        float y = bar.getHeight() / 2f;
        bar.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        // The up event arrives 50 ms after the down at the same point, so the bar reads a tap
        // rather than a drag.
        bar.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
    }

    /**
     * Keeps running the main looper for a while, so answers of requests in flight reach the screen.
     */
    public static void settle(long millis) throws InterruptedException {
        long end = System.currentTimeMillis() + millis;
        // The condition turns true only once the time has passed, so waitFor keeps running the
        // looper until then. Because waitFor stops at 15 s, a settle longer than 15000 ms throws.
        waitFor(() -> System.currentTimeMillis() > end);
    }

    /**
     * Runs the main looper while background work (disk writes, SDK tasks, HTTP) finishes.
     */
    public static void waitFor(Condition condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 15000;
        // The condition is checked before each run, so a condition that is already met returns
        // without idling. The 20 ms sleep gives other threads time to post their results, and the
        // 15 s limit is wall-clock time.
        while (!condition.met()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
    }
}
