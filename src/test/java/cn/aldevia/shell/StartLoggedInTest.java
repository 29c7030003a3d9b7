package cn.aldevia.shell;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import androidx.test.core.app.ApplicationProvider;

import cn.aldevia.base.XLinkAgent;
import cn.aldevia.base.manager.UserManager;
import cn.aldevia.base.utils.SharedPreferencesUtil;
import cn.aldevia.shell.main.view.MainActivity;
import cn.aldevia.shell.splash.view.SplashActivity;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Start with a stored session: the splash screen refreshes the token and loads the user from the
 * API server (a local stand-in at 127.0.0.1:8080), then opens the main screen.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = ShellApplication.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartLoggedInTest {

    private HttpServer server;
    private final List<String> requests = new CopyOnWriteArrayList<>();

    @Before
    public void startServer() throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 8080), 0);
        server.createContext("/", this::answer);
        server.start();
    }

    @After
    public void stopServer() {
        server.stop(0);
    }

    private void answer(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        requests.add(exchange.getRequestMethod() + " " + path);
        String body;
        int code = 200;
        if (path.equals("/v2/user/token/refresh")) {
            body = "{\"access_token\":\"access-2\",\"refresh_token\":\"refresh-2\",\"expire_in\":7200}";
        } else if (path.equals("/v2/user/1001")) {
            body = "{\"id\":1001,\"account\":\"13800000000\",\"phone\":\"13800000000\",\"nickname\":\"Tester\",\"status\":1}";
        } else if (path.equals("/v2/user/1001/property")) {
            body = "{}";
        } else {
            code = 404;
            body = "{\"error\":{\"code\":4041001,\"msg\":\"not found\"}}";
        }
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().add("Content-Type", "application/json");
        exchange.sendResponseHeaders(code, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    @Test
    public void storedSessionOpensMainScreen() throws Exception {
        ShellApplication app = ApplicationProvider.getApplicationContext();
        // What an earlier session left: the guide seen, the privacy terms agreed, a logged-in user.
        SharedPreferencesUtil.keepShared("KEY_IS_APP_NEVER_USED", true);
        SharedPreferencesUtil.keepShared("private_policy_agrees", true);
        UserManager users = XLinkAgent.getInstance().getUserManager();
        users.setUserId("1001");
        users.setAccount("13800000000");
        users.setToken("access-1");
        users.setRefreshToken("refresh-1");
        users.setAuthorize("authorize-1");
        waitFor(() -> users.hasLogin() && "refresh-1".equals(users.getRefreshToken()) && users.getAuthorize() != null);

        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, launch).setup().get();
        ScreenShots.write(splash.getWindow().getDecorView(), "loggedin-1-splash");

        waitFor(() -> shadowOf(app).peekNextStartedActivity() != null);
        Intent toMain = shadowOf(app).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), toMain.getComponent().getClassName());
        assertTrue(splash.isFinishing());
        assertTrue(requests.toString(), requests.contains("POST /v2/user/token/refresh"));
        assertTrue(requests.toString(), requests.contains("GET /v2/user/1001"));
        waitFor(() -> "access-2".equals(users.getToken()));

        MainActivity main = Robolectric.buildActivity(MainActivity.class, toMain).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(main.getSupportFragmentManager().findFragmentByTag("PAGE_FIRST"));
        ScreenShots.write(main.getWindow().getDecorView(), "loggedin-2-main");
    }

    private interface Condition {
        boolean met();
    }

    /**
     * Runs the main looper while background work (disk writes, SDK tasks, HTTP) finishes.
     */
    private static void waitFor(Condition condition) throws InterruptedException {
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
