/*
 * Checks that the default start-up leaves all five servers running. It then checks that auth info
 * saved in XFAuthServer reaches auth-change listeners and XFAuthorizationProcessor, and that a
 * token set through the processor shows up in the same stored info. Listener calls may arrive on
 * another thread, so they are pushed into a BlockingQueue and waited for with awaitHeard rather
 * than asserted directly.
 */
package cn.aldevia.xmaf.framework.server;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import cn.aldevia.xmaf.framework.FrameworkTestSupport;
import cn.aldevia.xmaf.framework.core.user.model.XFAuthInfo;
import cn.aldevia.xmaf.framework.server.interfaces.XFAuthChangedListener;
import cn.aldevia.xmaf.framework.server.network.XFAuthorizationProcessor;
import cn.aldevia.xmaf.framework.server.network.XFNetworkServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

/**
 * The servers XFDefaultBuilder starts, and the auth info the auth server keeps for the network
 * layer's token processor.
 */
@RunWith(RobolectricTestRunner.class)
public class XFAuthServerTest {

    private static final XFAuthServer AUTH = XFAuthServer.INSTANCE;

    @Before
    public void start() {
        FrameworkTestSupport.start();
    }

    /** Waits up to 5 s for a listener call whose access token (or "-" when signed out) matches. */
    private static void awaitHeard(BlockingQueue<String> heard, String token) throws InterruptedException {
        long end = System.currentTimeMillis() + 5000;
        String got;
        do {
            // Each poll waits at most 50 ms, and tokens that don't match are dropped, so an older
            // save still in the queue does not fail the wait.
            got = heard.poll(50, TimeUnit.MILLISECONDS);
            if (token.equals(got)) return;
        } while (System.currentTimeMillis() < end);
        throw new AssertionError("listener never heard " + token);
    }

    @Test
    public void defaultBuilderStartsEachServerUnderItsOwnId() {
        // These are the ids XFDefaultBuilder's servers run under; a failing assert reports the id
        // that is not running.
        for (String id : Arrays.asList("XFErrorCodeServer", "XFStorageServer", "XFAuthServer", "XFUserServer", "XFNetworkServer")) {
            assertTrue(id, XFServerManager.INSTANCE.isServerRunning(id));
        }
        // The value comes from the XFConfigBase section of FrameworkTestSupport.CONFIG.
        assertEquals("http://127.0.0.1", XFNetworkServer.INSTANCE.getApiHost());
    }

    @Test
    public void savedAuthReachesListenersAndTheTokenProcessor() throws Exception {
        BlockingQueue<String> heard = new LinkedBlockingQueue<>();
        // A null info means signed out and is recorded as the dash that awaitHeard is told to wait
        // for.
        XFAuthChangedListener listener = info -> heard.add(info == null ? "-" : String.valueOf(info.getAccessToken()));
        AUTH.addAuthChangedListener(listener);
        try {
            AUTH.saveUserAuthInfo(new XFAuthInfo("7", "token1", "refresh1", "auth", 7200));
            awaitHeard(heard, "token1");

            // A token set through the network processor replaces the one in the auth server's
            // stored info: the refresh token still reads refresh1, and the listener hears token2.
            XFAuthorizationProcessor.INSTANCE.setAccessToken("token2");
            assertEquals("token2", XFAuthorizationProcessor.INSTANCE.getAccessToken());
            assertEquals("refresh1", XFAuthorizationProcessor.INSTANCE.getRefreshToken());
            awaitHeard(heard, "token2");

            AUTH.signOut();
            assertFalse(AUTH.isUserAuthCompleted());
            awaitHeard(heard, "-");
        } finally {
            // Removed in finally so the listener stops collecting before later tests run.
            AUTH.removeAuthChangedListener(listener);
        }
    }

    @Test
    public void updateKeepsStoredFieldsWhereTheNewInfoHasNone() {
        AUTH.saveUserAuthInfo(new XFAuthInfo("7", "token1", "refresh1", "auth", 7200));
        // Only the access token is non-null here, so the user id 7, refresh1 and 7200 saved above
        // are kept.
        AUTH.updateUserAuthInfoThoseNotEmptyFields(new XFAuthInfo(null, "token3", null, null, null));

        XFAuthInfo info = AUTH.getUserAuthInfo();
        assertEquals("7", info.getUserId());
        assertEquals("token3", info.getAccessToken());
        assertEquals("refresh1", info.getRefreshToken());
        assertEquals(Integer.valueOf(7200), info.getExpireIn());
        assertTrue(AUTH.isUserAuthCompleted());
        // Signs out so later tests start with no stored auth.
        AUTH.signOut();
    }
}
