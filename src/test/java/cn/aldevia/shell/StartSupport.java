package cn.aldevia.shell;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.aldevia.base.XLinkAgent;
import cn.aldevia.base.manager.UserManager;
import cn.aldevia.base.utils.SharedPreferencesUtil;
import cn.aldevia.shell.splash.view.SplashActivity;

import org.robolectric.Robolectric;

/**
 * Shared steps of the start tests: launching as the launcher does, a stored session, waiting for
 * background work.
 */
final class StartSupport {

    interface Condition {
        boolean met();
    }

    private StartSupport() {
    }

    /**
     * Opens the app's launcher activity with the launcher's intent.
     */
    static SplashActivity launch(ShellApplication app) {
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        return Robolectric.buildActivity(SplashActivity.class, launch).setup().get();
    }

    /**
     * What an earlier session leaves: the guide seen, the privacy terms agreed, user 1001 logged in.
     */
    static UserManager storeSession() throws InterruptedException {
        SharedPreferencesUtil.keepShared("KEY_IS_APP_NEVER_USED", true);
        SharedPreferencesUtil.keepShared("private_policy_agrees", true);
        final UserManager users = XLinkAgent.getInstance().getUserManager();
        users.setUserId("1001");
        users.setAccount("13800000000");
        users.setToken("access-1");
        users.setRefreshToken("refresh-1");
        users.setAuthorize("authorize-1");
        waitFor(() -> users.hasLogin() && "refresh-1".equals(users.getRefreshToken()) && users.getAuthorize() != null);
        return users;
    }

    /**
     * The clickable view showing the text (the text view itself or the nearest clickable parent).
     */
    static View clickableWithText(View root, CharSequence text) {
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

    @SuppressWarnings("unchecked")
    static Class<? extends Activity> activityClass(Intent intent) throws ClassNotFoundException {
        return (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
    }

    /**
     * Keeps running the main looper for a while, so answers of requests in flight reach the screen.
     */
    static void settle(long millis) throws InterruptedException {
        long end = System.currentTimeMillis() + millis;
        waitFor(() -> System.currentTimeMillis() > end);
    }

    /**
     * Runs the main looper while background work (disk writes, SDK tasks, HTTP) finishes.
     */
    static void waitFor(Condition condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 15000;
        while (!condition.met()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
    }
}
