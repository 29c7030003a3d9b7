package cn.aldevia.shell;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import org.robolectric.RuntimeEnvironment;

import cn.aldevia.base.manager.UserManager;
import cn.aldevia.shell.main.view.MainActivity;
import cn.aldevia.shell.splash.view.SplashActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.IOException;

/**
 * Start with a stored session: the splash screen refreshes the token and loads the user from the
 * API server (a local stand-in at 127.0.0.1:8080), then opens the main screen.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = ShellApplication.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartLoggedInTest {

    private LocalApiServer server;

    @Before
    public void startServer() throws IOException {
        server = new LocalApiServer()
                .on("/v2/user/token/refresh", 200, "{\"access_token\":\"access-2\",\"refresh_token\":\"refresh-2\",\"expire_in\":7200}")
                .on("/v2/user/1001", 200, "{\"id\":1001,\"account\":\"13800000000\",\"phone\":\"13800000000\",\"nickname\":\"Tester\",\"status\":1}")
                .on("/v2/user/1001/property", 200, "{}");
    }

    @After
    public void stopServer() {
        server.stop();
    }

    @Test
    public void storedSessionOpensMainScreen() throws Exception {
        ShellApplication app = (ShellApplication) RuntimeEnvironment.getApplication();
        UserManager users = StartSupport.storeSession();

        SplashActivity splash = StartSupport.launch(app);
        ScreenShots.write(splash.getWindow().getDecorView(), "loggedin-1-splash");

        StartSupport.waitFor(() -> shadowOf(app).peekNextStartedActivity() != null);
        Intent toMain = shadowOf(app).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), toMain.getComponent().getClassName());
        assertTrue(splash.isFinishing());
        assertTrue(server.requests.toString(), server.requests.contains("POST /v2/user/token/refresh"));
        assertTrue(server.requests.toString(), server.requests.contains("GET /v2/user/1001"));
        StartSupport.waitFor(() -> "access-2".equals(users.getToken()));

        MainActivity main = Robolectric.buildActivity(MainActivity.class, toMain).setup().get();
        StartSupport.settle(1500);
        assertNotNull(main.getSupportFragmentManager().findFragmentByTag("PAGE_FIRST"));
        ScreenShots.write(main.getWindow().getDecorView(), "loggedin-2-main");
    }
}
