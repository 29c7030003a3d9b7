/*
 * Exercises the server registry through its shared singleton by registering EchoServer instances,
 * invoking them by router path against one server or as a broadcast, and checking the lifecycle
 * order each server records in its calls list. Servers are started lazily, on the first call or on
 * a synchronous fetch. A failure during registration or startup leaves the server torn down and
 * removable, so the same instance can register again. No two tests use the same server id or
 * router prefix, so on the shared singleton a router in one test matches only that test's servers.
 */
package cn.aldevia.xmaf.framework.server;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import cn.aldevia.xmaf.framework.FrameworkTestSupport;
import cn.aldevia.xmaf.framework.core.async.XFAsyncAction;
import cn.aldevia.xmaf.framework.core.async.XFIActionExecutor;
import cn.aldevia.xmaf.framework.core.error.model.XFError;
import cn.aldevia.xmaf.framework.server.impls.AbsXFEmptyServer;

import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

/**
 * Servers registered through XFServerManager and called through XFServerInvokeBuilder.
 * Runs under Robolectric like the Android tests: a plain JUnit run that reaches kotlin's platform
 * probe of android.os.Build outside the sandbox breaks every Robolectric test after it in the JVM.
 */
@RunWith(RobolectricTestRunner.class)
public class XFServerManagerTest {

    /** A server that echoes the "text" param behind the "prefix" of its own config section. */
    static final class EchoServer extends AbsXFEmptyServer {
        /**
         * Each lifecycle callback appends its name here, and the tests compare the whole list, so
         * an added or reordered entry changes every expectation.
         */
        final List<String> calls = new ArrayList<>();
        private final String id;
        private final String routerPrefix;
        private final boolean failOnRunning;
        private final boolean failOnInvoke;
        /**
         * Stays empty unless the config section supplies a prefix. CopyEcho has none, so text "a"
         * comes back as "a", while EchoServer answers "hi" with "echo:hi".
         */
        private String prefix = "";
        /**
         * Not final, so a test can clear it and register the same instance a second time.
         */
        boolean failOnRegister;
        /**
         * Holds the map from the latest invokeServer call, so a test can see the keys the manager
         * added to the caller's params.
         */
        Map<String, ?> invokedParams;

        EchoServer(String id, String routerPrefix, boolean failOnRunning, boolean failOnInvoke) {
            this.id = id;
            this.routerPrefix = routerPrefix;
            this.failOnRunning = failOnRunning;
            this.failOnInvoke = failOnInvoke;
        }

        EchoServer(String id, String routerPrefix) {
            this(id, routerPrefix, false, false);
        }

        @Override
        public String getId() {
            return id;
        }

        @Override
        public void loadConfig(JsonObject baseConfig, JsonObject serverConfig) {
            super.loadConfig(baseConfig, serverConfig);
            // A missing key gives null. Mapping it to "" keeps string concatenation from turning
            // "hi" into "nullhi".
            String configured = XFServerExtendsKt.getConfigValueOrNullIfNotExist(serverConfig, "prefix", String.class);
            prefix = configured == null ? "" : configured;
        }

        @Override
        public void onRegister(Map<String, ?> params) {
            calls.add("register");
            // The call is logged before the throw, so the list shows the failed attempt and the
            // unregister the manager runs after it.
            if (failOnRegister) throw new IllegalStateException("cannot register");
        }

        @Override
        public void onInit(Map<String, ?> params) {
            calls.add("init");
        }

        @Override
        public void onRunning(Map<String, ?> params) {
            calls.add("running");
            // As with registration, the entry is logged first, so the list shows "running"
            // followed by the teardown callbacks.
            if (failOnRunning) throw new IllegalStateException("cannot run");
        }

        @Override
        public void onDestroy(Map<String, ?> params) {
            calls.add("destroy");
        }

        @Override
        public void onUnregister(Map<String, ?> params) {
            calls.add("unregister");
        }

        @Override
        public boolean isSupportRouter(String router) {
            // Plain prefix match: "echo:say" matches "echo:", but "/EchoServer/say" does not, so
            // that call must be resolved by its id segment.
            return router.startsWith(routerPrefix);
        }

        @SuppressWarnings("unchecked")
        @Override
        public <T> XFAsyncAction<T> invokeServer(String router, Map<String, ?> params) {
            invokedParams = params;
            // The check sits inside the executor rather than in invokeServer, so a refusal shows
            // up as the action's error. A broadcast then records it against this server id.
            return XFAsyncAction.create((XFIActionExecutor<T>) () -> {
                if (failOnInvoke) throw XFError.createError("-7001991", id + " refused");
                // The result is always a String whatever T is. The tests only ask for
                // String.class.
                return (T) (prefix + params.get("text"));
            });
        }
    }

    /**
     * A single instance shared by every test in the JVM, so its registrations outlive each test.
     */
    private static final XFServerManager MANAGER = XFServerManager.INSTANCE;

    @Before
    public void start() {
        FrameworkTestSupport.start();
    }

    @Test
    public void registeredServerIsStartedOnFirstCallAndAnswersByIdOrRouter() {
        EchoServer server = new EchoServer("EchoServer", "echo:");
        // Registration alone runs only onRegister. init and running follow on the first invoke, as
        // the later assertion shows.
        MANAGER.registerServerAgent(server).registerServer().execute();
        assertEquals(Arrays.asList("register"), server.calls);

        // The first path segment, "EchoServer", picks the server by id.
        String byId = MANAGER.createInvokeBuilder()
                .setRouterPath("/EchoServer/say").withParam("text", "hi")
                .<String>invokeServerWithType(String.class).execute();
        // the router names no server id: the registered servers are asked isSupportRouter
        String byRouter = MANAGER.createInvokeBuilder()
                .setRouterPath("echo:say").withParam("text", "ho")
                .<String>invokeServerWithType(String.class).execute();

        assertEquals("echo:hi", byId);
        assertEquals("echo:ho", byRouter);
        assertEquals(Arrays.asList("register", "init", "running"), server.calls);
        assertTrue(MANAGER.isServerRunning("EchoServer"));
    }

    @Test
    public void unknownServerFailsWithMappedErrorCode() {
        XFError error = assertThrows(XFError.class, () -> MANAGER.createInvokeBuilder()
                .setRouterPath("/NoSuchServer/x").invokeServerWithType(String.class).execute());

        assertEquals(XFServerErrorCodes.ERROR_SERVER_NON_SUPPORTED_SERVER, error.getErrorCodeStr());
        // Besides the mapped code, the message text is checked exactly as the manager produces it.
        assertEquals("未查找到支持此操作的服务", error.getErrorMessage());
    }

    @Test
    public void broadcastCollectsSuccessesAndErrorsPerServer() {
        // Both servers share the "cast:" prefix, so the broadcast router "cast:all" reaches both.
        MANAGER.registerServerAgent(new EchoServer("CastA", "cast:")).registerSeverSync();
        MANAGER.registerServerAgent(new EchoServer("CastB", "cast:", false, true)).registerSeverSync();

        XFServerInvokeResult<String> result = MANAGER.createInvokeBuilder()
                .setRouterPath("cast:all").withParam("text", "x")
                .<String>invokeServersWithType(String.class).execute();

        // Only CastA succeeds, and it has no configured prefix, so the success list holds just
        // "x".
        assertEquals(Arrays.asList("x"), result.getSuccessResults());
        // Errors are looked up by server id. The code is the one CastB's executor throws.
        assertEquals("-7001991", ((XFError) result.getError("CastB")).getErrorCodeStr());
        assertNull(result.getError("CastA"));
    }

    @Test
    public void invokesHandTheResultTypeToTheServer() {
        EchoServer single = new EchoServer("TypedOne", "typed1:");
        EchoServer broadcast = new EchoServer("TypedAll", "typed2:");
        MANAGER.registerServerAgent(single).registerSeverSync();
        MANAGER.registerServerAgent(broadcast).registerSeverSync();

        MANAGER.createInvokeBuilder().setRouterPath("typed1:x").invokeServerWithType(String.class).execute();
        MANAGER.createInvokeBuilder().setRouterPath("typed2:x").invokeServersWithType(String.class).execute();

        // The manager puts the requested result type into the params for single and broadcast
        // invokes alike.
        assertEquals(String.class, single.invokedParams.get(XFServerConstant.KEY_GENERIC_REFLECT_TYPE));
        assertEquals(String.class, broadcast.invokedParams.get(XFServerConstant.KEY_GENERIC_REFLECT_TYPE));
    }

    @Test
    public void copiedBuilderSendsItsOwnParams() {
        MANAGER.registerServerAgent(new EchoServer("CopyEcho", "copy:")).registerSeverSync();
        XFServerInvokeBuilder first = MANAGER.createInvokeBuilder().setRouterPath("copy:x").withParam("text", "a");
        // The copy gets its own "text" value. The first builder still sends "a", so the param maps
        // are not shared.
        XFServerInvokeBuilder second = first.newInvokeBuilder().withParam("text", "b");

        assertEquals("a", first.<String>invokeServerWithType(String.class).execute());
        assertEquals("b", second.<String>invokeServerWithType(String.class).execute());
    }

    @Test
    public void serverFailingToRunIsTornDownAndNotHandedOut() {
        EchoServer server = new EchoServer("Broken", "broken:", true, false);
        MANAGER.registerServerAgent(server).registerSeverSync();

        // Fetching the server starts it. onRunning throws, the manager destroys and unregisters
        // the server, and the fetch fails.
        assertThrows(XFError.class, () -> MANAGER.getServerAgent("Broken").getServerSync());
        assertEquals(Arrays.asList("register", "init", "running", "destroy", "unregister"), server.calls);
        assertFalse(MANAGER.isServerRunning("Broken"));
    }

    @Test
    public void serverFailingToRegisterIsDroppedAndCanRegisterAgain() {
        EchoServer server = new EchoServer("Flaky", "flaky:");
        server.failOnRegister = true;
        MANAGER.registerServerAgent(server).registerSeverSync();

        // A throw in onRegister leaves nothing registered under the id. The calls list shows an
        // unregister right after the failed register.
        assertFalse(MANAGER.containServer("Flaky"));
        server.failOnRegister = false;
        // The same instance is returned once started. Its log shows the first failed attempt
        // followed by a full start.
        assertSame(server, MANAGER.registerServerAgent(server).registerAndGetServerSync());
        assertEquals(Arrays.asList("register", "unregister", "register", "init", "running"), server.calls);
    }

    @Test
    public void unregisteredServerIsGoneAndCanRegisterAgain() {
        EchoServer server = new EchoServer("Again", "again:");
        MANAGER.registerServerAgent(server).registerAndGetServerSync();

        // Unregistering yields the id of the server that was removed.
        assertEquals("Again", MANAGER.unregisterServerAgent("Again").unregisterServer().execute());
        assertFalse(MANAGER.containServer("Again"));
        assertThrows(XFError.class, () -> MANAGER.getServerAgent("Again").getServerSync());

        assertSame(server, MANAGER.registerServerAgent(server).registerAndGetServerSync());
        assertEquals(Arrays.asList("register", "init", "running", "destroy", "unregister", "register", "init", "running"),
                server.calls);
    }

    @Test
    public void serverIdIsTheFirstPathSegmentOfTheRouter() {
        // The router must start with "/" and have a segment after the id. "/abc" has none and
        // "abc/x" lacks the leading slash, so both give null.
        assertEquals("abc", MANAGER.parseServerIdFromRouter("/abc/x"));
        assertNull(MANAGER.parseServerIdFromRouter("/abc"));
        assertNull(MANAGER.parseServerIdFromRouter("abc/x"));
    }
}
