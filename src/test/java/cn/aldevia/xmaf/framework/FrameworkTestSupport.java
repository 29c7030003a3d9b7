/*
 * Gives the test classes one shared framework start-up and a polling helper for flows. start is
 * guarded by a static flag under the class lock, so only the first caller in the JVM builds the
 * config and initialises it, and later calls from any @Before return at once. awaitLatest polls a
 * SharedFlow's replay cache every 10 ms and returns the newest value once the predicate accepts
 * it, failing with the cache contents after 5 s.
 */
package cn.aldevia.xmaf.framework;

import cn.aldevia.xmaf.framework.core.XFDefaultBuilder;
import cn.aldevia.xmaf.framework.core.config.XFUnionKit;

import kotlinx.coroutines.flow.SharedFlow;

import java.util.List;
import java.util.function.Predicate;

/**
 * Starts the framework once per test JVM the way an app does: XFDefaultBuilder's five servers
 * (error codes, storage, auth, user, network) started at once on a JSON config. XFUnionKit parses
 * its JSON only once, so every test class shares this config.
 */
public final class FrameworkTestSupport {
    /**
     * The XFConfigBase section carries the apiHost that XFAuthServerTest reads back from the
     * network server; the EchoServer section holds the prefix that XFServerManagerTest's
     * EchoServer reads from its own section.
     */
    public static final String CONFIG =
            "{\"XFConfigBase\":{\"apiHost\":\"http://127.0.0.1\"},\"EchoServer\":{\"prefix\":\"echo:\"}}";

    private static boolean started;

    private FrameworkTestSupport() {
    }

    public static synchronized void start() {
        if (started) return;
        XFUnionKit.INSTANCE.initConfig(new XFDefaultBuilder().setConfigJson(CONFIG).build());
        // Set only after initConfig returns, so if start-up throws, the next caller tries again.
        started = true;
    }

    /** Waits up to 5 s for the flow's latest (replayed) value to match. */
    public static <T> T awaitLatest(SharedFlow<T> flow, Predicate<T> matches) throws InterruptedException {
        long end = System.currentTimeMillis() + 5000;
        while (System.currentTimeMillis() < end) {
            List<T> cache = flow.getReplayCache();
            // Only the last replayed entry is checked; a value that matched but was already
            // replaced counts as no match.
            if (!cache.isEmpty() && matches.test(cache.get(cache.size() - 1))) {
                return cache.get(cache.size() - 1);
            }
            Thread.sleep(10);
        }
        throw new AssertionError("no matching value in " + flow.getReplayCache());
    }
}
