/*
 * Checks two properties of XFAsyncAction. A flow-backed action yields the flow's last emission and
 * passes the executor's XFError through unchanged. A mapped action is lazy and runs its executor
 * again on every execute.
 */
package cn.aldevia.xmaf.framework.core.async;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

import cn.aldevia.xmaf.framework.core.error.model.XFError;

import kotlinx.coroutines.flow.FlowKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * The deferred actions every server call returns (see XFAuthServer's flow-based auth calls).
 * Runs under Robolectric like the Android tests, so kotlin's platform probe stays in the sandbox.
 */
@RunWith(RobolectricTestRunner.class)
public class XFAsyncActionTest {

    @Test
    public void flowActionGivesItsLastValueAndRethrowsItsError() {
        // flowOf(1, 2, 3) emits three values, and execute returns 3, the last one.
        assertEquals(Integer.valueOf(3), XFAsyncAction.createFromFlow(FlowKt.flowOf(1, 2, 3)).execute());

        XFError error = XFError.createError("-7001991");
        XFAsyncAction<Integer> failing = XFAsyncAction.create((XFIActionExecutor<Integer>) () -> {
            throw error;
        });
        // The failing action is turned into a flow and back into an action, and the very same
        // error instance must come out rather than a wrapper.
        assertSame(error, assertThrows(XFError.class, () -> XFAsyncAction.createFromFlow(failing.asFlow()).execute()));
    }

    @Test
    public void mappedActionRunsOnlyWhenExecutedAndOnEveryExecution() {
        AtomicInteger runs = new AtomicInteger();
        XFAsyncAction<String> mapped = XFAsyncAction.create((XFIActionExecutor<Integer>) runs::incrementAndGet)
                .map2X((XFIActionMapFunc<Integer, String>) n -> "run " + n);

        // Nothing runs at create or at map2X, so the counter is still 0; each execute then bumps
        // it, giving run 1 and then run 2.
        assertEquals(0, runs.get());
        assertEquals("run 1", mapped.execute());
        assertEquals("run 2", mapped.execute());
    }
}
