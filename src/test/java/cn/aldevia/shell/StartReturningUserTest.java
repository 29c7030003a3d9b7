/*
 * Checks that a user who has seen the guide and agreed to the privacy terms, but has no session,
 * goes from the splash screen straight to the login module. It also checks that no dialog appears
 * there. The flags are written and READ_PHONE_STATE is granted before launch.
 */
package cn.aldevia.shell;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.os.Looper;

import org.robolectric.RuntimeEnvironment;

import cn.aldevia.base.utils.SharedPreferencesUtil;
import cn.aldevia.component.ComponentServiceFactory;
import cn.aldevia.component.base.ILoginActivityService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/**
 * Logged out after an earlier use: the guide and the agreed privacy prompt are not shown again,
 * the splash screen goes straight to login.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = ShellApplication.class)
public class StartReturningUserTest {

    @Test
    public void guideAndAgreedTermsAreSkipped() throws Exception {
        ShellApplication app = (ShellApplication) RuntimeEnvironment.getApplication();
        SharedPreferencesUtil.keepShared("KEY_IS_APP_NEVER_USED", true);
        SharedPreferencesUtil.keepShared("private_policy_agrees", true);
        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE);

        StartSupport.launch(app);
        Intent next = shadowOf(app).getNextStartedActivity();
        // The expected class comes from the login module's own service, so the test never names
        // that module's screen.
        Intent login = ComponentServiceFactory.getInstance().getComponentService(ILoginActivityService.class)
                .createTargetIntent(null, null);
        assertEquals(login.getComponent().getClassName(), next.getComponent().getClassName());

        Robolectric.buildActivity(StartSupport.activityClass(next), next).setup();
        shadowOf(Looper.getMainLooper()).idle();
        // A null latest dialog means no dialog was shown during this test, the agreed privacy
        // prompt included.
        assertNull(ShadowDialog.getLatestDialog());
    }
}
