/*
 * Follows a fresh install from the launcher through the splash screen and the three-page guide to
 * the login module, taking a screenshot at each stage. Robolectric records started activities
 * without running them, so the test builds each next screen itself from the intent the previous
 * screen started. After each action it idles the main looper so posted work runs. The flags that
 * SharedPreferencesUtil holds after the guide and after the privacy prompt are checked to show
 * that each choice is stored.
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
import android.os.Looper;
import android.view.View;

import org.robolectric.RuntimeEnvironment;
import androidx.viewpager.widget.ViewPager;

import cn.aldevia.base.utils.SharedPreferencesUtil;
import cn.aldevia.shell.splash.view.GuideActivity;
import cn.aldevia.shell.splash.view.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

/**
 * First start, as the launcher opens the app: splash, the guide pages, then the login screen with
 * the privacy prompt over it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = ShellApplication.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartFirstUseTest {

    @Test
    public void firstStartGoesThroughGuideToLoginWithPrivacyPrompt() throws Exception {
        ShellApplication app = (ShellApplication) RuntimeEnvironment.getApplication();
        SplashActivity splash = StartSupport.launch(app);
        ScreenShots.write(splash.getWindow().getDecorView(), "first-1-splash");
        // On a first start the splash screen starts the guide and finishes during its own setup,
        // so nothing has to be awaited here.
        assertTrue(splash.isFinishing());

        // getNextStartedActivity removes the intent from the shadow's queue, so each call hands
        // out a started screen only once.
        Intent toGuide = shadowOf(app).getNextStartedActivity();
        assertEquals(GuideActivity.class.getName(), toGuide.getComponent().getClassName());
        GuideActivity guide = Robolectric.buildActivity(GuideActivity.class, toGuide).setup().get();
        ViewPager pager = guide.findViewById(R.id.vp_guide);
        View enter = guide.findViewById(R.id.btn_guide_enter);
        // The guide has three pages and opens on the first, where the enter button is hidden.
        assertEquals(3, pager.getAdapter().getCount());
        assertEquals(View.GONE, enter.getVisibility());
        ScreenShots.write(guide.getWindow().getDecorView(), "first-2-guide");

        // Swipe to the last page: the enter button shows once the pager settles there. Each frame
        // advances the clock and runs the pager's scroll step, as drawing does on a device.
        pager.setCurrentItem(2, true);
        // Sixty frames of 16 ms give about a second of clock time, which is enough for the smooth
        // scroll to page index 2 to end. computeScroll moves the pager one step per frame because
        // nothing draws it here.
        for (int frame = 0; frame < 60; frame++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
            pager.computeScroll();
        }
        assertEquals(2, pager.getCurrentItem());
        assertEquals(View.VISIBLE, enter.getVisibility());
        ScreenShots.write(guide.getWindow().getDecorView(), "first-3-guide-last");

        enter.performClick();
        // Running what the click posted comes before the checks of the stored flag and of the
        // finishing state.
        shadowOf(Looper.getMainLooper()).idle();
        // The flag reads true once the guide has been left, which is the same value the
        // returning-user setups write to skip the guide.
        assertTrue(SharedPreferencesUtil.queryBooleanValue("KEY_IS_APP_NEVER_USED"));
        assertTrue(guide.isFinishing());

        // Not logged in: the login module's screen, and the privacy prompt queued for it.
        Intent toLogin = shadowOf(app).getNextStartedActivity();
        assertNotNull(toLogin);
        // The login screen's class belongs to another module, so it is resolved by name from the
        // intent's component.
        Activity login = Robolectric.buildActivity(StartSupport.activityClass(toLogin), toLogin).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        ScreenShots.write(login.getWindow().getDecorView(), "first-4-login");

        // Robolectric's latest dialog is the most recent one shown, which here is the prompt the
        // login screen queued.
        Dialog privacy = ShadowDialog.getLatestDialog();
        assertNotNull(privacy);
        assertTrue(privacy.isShowing());
        ScreenShots.write(privacy.getWindow().getDecorView(), "first-5-privacy");

        // Agreeing is remembered and closes the prompt.
        StartSupport.clickableWithText(privacy.getWindow().getDecorView(), app.getString(R.string.common_agree)).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(SharedPreferencesUtil.queryBooleanValue("private_policy_agrees"));
        assertFalse(privacy.isShowing());
    }
}
