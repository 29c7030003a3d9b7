/*
 * Checks how another module switches the main screen's tab through IMainActivityService. toPage
 * starts MainActivity with CLEAR_TOP and SINGLE_TOP, and the test delivers that intent to the
 * running screen through newIntent, which swaps the visible fragment. The session is only written
 * locally and no servers are started, so this test covers tab switching rather than data.
 */
package cn.aldevia.shell;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import androidx.fragment.app.Fragment;

import cn.aldevia.component.ComponentServiceFactory;
import cn.aldevia.component.base.IMainActivityService;
import cn.aldevia.shell.main.view.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * The main screen opens on the home page; another module's toPage(PAGE_LAST) brings the open
 * main screen forward on the mine page.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = ShellApplication.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartMainPagesTest {

    @Test
    public void toPageLastShowsMinePage() throws Exception {
        ShellApplication app = (ShellApplication) RuntimeEnvironment.getApplication();
        // The main screen gets a logged-in user from the stored session; this test starts no
        // servers.
        StartSupport.storeSession();
        IMainActivityService service = ComponentServiceFactory.getInstance().getComponentService(IMainActivityService.class);

        // The intent comes from the service, as other modules build it. The controller is kept so
        // that a new intent can be delivered to the same screen later.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class, service.createTargetIntent()).setup();
        MainActivity main = controller.get();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(main.getSupportFragmentManager().findFragmentByTag(IMainActivityService.PAGE_TAG_FIRST).isVisible());
        // The mine page has not been added before it is first asked for.
        assertNull(main.getSupportFragmentManager().findFragmentByTag(IMainActivityService.PAGE_TAG_LAST));

        service.toPage(IMainActivityService.PAGE_TAG_LAST);
        Intent toMine = shadowOf(app).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), toMine.getComponent().getClassName());
        // With both flags set, the system hands the intent to the existing top screen through
        // onNewIntent instead of creating a second one. Robolectric does not do this by itself, so
        // the test calls newIntent below.
        assertTrue((toMine.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
        assertTrue((toMine.getFlags() & Intent.FLAG_ACTIVITY_SINGLE_TOP) != 0);

        controller.newIntent(toMine);
        shadowOf(Looper.getMainLooper()).idle();
        Fragment mine = main.getSupportFragmentManager().findFragmentByTag(IMainActivityService.PAGE_TAG_LAST);
        assertTrue(mine.isVisible());
        assertFalse(main.getSupportFragmentManager().findFragmentByTag(IMainActivityService.PAGE_TAG_FIRST).isVisible());
        ScreenShots.write(main.getWindow().getDecorView(), "main-mine");
    }
}
