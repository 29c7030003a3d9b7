/*
 * Checks a start that uses a session saved by a real log-in against a local CloudStandIn server
 * and an MQTT broker. The splash screen swaps the token, loads the user's profile and opens the
 * main screen, and the SDK connects in the background. Both servers start fresh before each test.
 * Afterwards the screens are closed first, then the SDK is stopped, then the servers, so nothing
 * left open talks to a stopped server.
 */
package cn.aldevia.shell;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import org.robolectric.RuntimeEnvironment;

import cn.aldevia.base.manager.UserManager;
import cn.aldevia.sdk.v5.manager.XLinkCloudConnectionManager;
import cn.aldevia.sdk.v5.module.main.XLinkSDK;
import cn.aldevia.shell.main.view.MainActivity;
import cn.aldevia.shell.splash.view.SplashActivity;
import cn.aldevia.user.UserInfo;

import io.moquette.broker.Server;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import standin.cloud.CloudStandIn;

/**
 * Start with the session of an earlier log-in: the splash screen refreshes the token and loads the
 * user from the cloud (the stand-in at 127.0.0.1:8080), the SDK connects to the broker
 * (127.0.0.1:1883), then the main screen opens.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = ShellApplication.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartLoggedInTest {

    /**
     * Created in startServers and stopped in stopServers, once per test.
     */
    private CloudStandIn cloud;
    private Server broker;

    @Before
    public void startServers() throws Exception {
        cloud = StartSupport.startCloud();
        broker = StartSupport.startBroker();
    }

    @After
    public void stopServers() {
        // Screens go first: a screen left open keeps its listeners, and they would otherwise send
        // requests to stopped servers or into the next test.
        StartSupport.closeScreens();
        XLinkSDK.logoutAndStop();
        broker.stopServer();
        cloud.stop();
    }

    @Test
    public void storedSessionOpensMainScreen() throws Exception {
        ShellApplication app = (ShellApplication) RuntimeEnvironment.getApplication();
        // The id the cloud assigns is kept so it can be compared with the user id the splash
        // screen stores.
        int id = cloud.store().addUser("13800000001", "secret", "Ann").id;
        UserManager users = StartSupport.logIn("13800000001", "secret");
        // The log-in's token is kept to show that the start replaced it instead of reusing it.
        String loginToken = users.getToken();

        SplashActivity splash = StartSupport.launch(app);
        ScreenShots.write(splash.getWindow().getDecorView(), "loggedin-1-splash");

        // The splash screen moves on only after network calls on other threads, so the looper runs
        // until the splash screen starts something.
        StartSupport.waitFor(() -> shadowOf(app).peekNextStartedActivity() != null);
        Intent toMain = shadowOf(app).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), toMain.getComponent().getClassName());
        assertTrue(splash.isFinishing());
        assertNotEquals(loginToken, users.getToken());
        assertEquals(String.valueOf(id), users.getUserId());
        assertEquals("Ann", UserInfo.getCurrentUserInfo().getNickName());
        // The SDK's MQTT connection comes up after the screen change, so it is awaited on its own.
        StartSupport.waitFor(() -> XLinkCloudConnectionManager.getInstance().isCloudConnected());

        MainActivity main = StartSupport.open(MainActivity.class, toMain);
        // Running the looper for 1.5 s lets the home tab's requests answer before its views are
        // checked.
        StartSupport.settle(1500);
        assertNotNull(main.getSupportFragmentManager().findFragmentByTag("PAGE_FIRST"));
        // The user has no home: the home tab leaves its loading state for the no-home content.
        assertTrue(main.findViewById(R.id.ll_home_main_no_home).isShown());
        ScreenShots.write(main.getWindow().getDecorView(), "loggedin-2-main");
    }
}
