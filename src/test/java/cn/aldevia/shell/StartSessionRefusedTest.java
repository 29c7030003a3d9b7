/*
 * Checks a start with a session the cloud never issued. The CloudStandIn server refuses the
 * refresh, so the splash screen opens the login module's screen, the SDK stops in the background
 * and the current user info is cleared. Only the cloud is started; no broker runs in this test.
 */
package cn.aldevia.shell;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import org.robolectric.RuntimeEnvironment;

import cn.aldevia.component.ComponentServiceFactory;
import cn.aldevia.component.base.ILoginActivityService;
import cn.aldevia.sdk.v5.module.main.XLinkSDK;
import cn.aldevia.shell.splash.view.SplashActivity;
import cn.aldevia.user.UserInfo;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import standin.cloud.CloudStandIn;

/**
 * A stored session the server no longer accepts: the start ends on the login screen and the SDK
 * is stopped, so the next login starts clean.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = ShellApplication.class)
public class StartSessionRefusedTest {

    private CloudStandIn cloud;

    @Before
    public void startCloud() throws Exception {
        cloud = StartSupport.startCloud();
    }

    @After
    public void stopCloud() {
        cloud.stop();
    }

    @Test
    public void refusedRefreshLeadsToLogin() throws Exception {
        ShellApplication app = (ShellApplication) RuntimeEnvironment.getApplication();
        // storeSession writes tokens that the CloudStandIn server never gave out, and that is what
        // the cloud refuses.
        StartSupport.storeSession();

        SplashActivity splash = StartSupport.launch(app);
        // The refusal comes back off the main thread, so the looper runs until the next screen is
        // started.
        StartSupport.waitFor(() -> shadowOf(app).peekNextStartedActivity() != null);
        Intent next = shadowOf(app).getNextStartedActivity();

        Intent login = ComponentServiceFactory.getInstance().getComponentService(ILoginActivityService.class)
                .createTargetIntent(null, null);
        assertEquals(login.getComponent().getClassName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());
        // The SDK stops after the screen change, so its state is awaited rather than asserted at
        // once.
        StartSupport.waitFor(() -> !XLinkSDK.isStarted());
        assertNull(UserInfo.getCurrentUserInfo());
    }
}
