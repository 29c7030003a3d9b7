/*
 * Builds one log line from the thread name, the provider's text and the full stack trace, then
 * passes the crash on to the default handler that was in place when this object was built. The
 * constructor records that previous handler, so it must run before this handler is made the
 * default. The line goes through XLog.e, so it appears only once logging has started.
 */
package cn.aldevia.sdk.common.crash;

import java.io.PrintWriter;
import java.io.StringWriter;

import cn.aldevia.sdk.common.XLog;

/**
 * Uncaught-exception handler that logs the crash with the provider's extra info, then hands the
 * crash on to the handler that was installed before it.
 */
public class CrashHandler implements Thread.UncaughtExceptionHandler {

    private static final String TAG = "CrashHandler";

    private final CrashInfoProviderable mProvider;
    private final Thread.UncaughtExceptionHandler mPrevious;

    public CrashHandler(CrashInfoProviderable provider) {
        mProvider = provider;
        mPrevious = Thread.getDefaultUncaughtExceptionHandler();
    }

    @Override
    public void uncaughtException(Thread thread, Throwable throwable) {
        StringWriter trace = new StringWriter();
        throwable.printStackTrace(new PrintWriter(trace));
        String extra = mProvider == null ? null : mProvider.provideCrashInfo();
        XLog.e(TAG, "crash in thread " + thread.getName() + (extra == null ? "" : "\n" + extra) + "\n" + trace);
        // Skipping itself stops endless recursion when this instance was already the default at
        // construction time.
        if (mPrevious != null && mPrevious != this) {
            mPrevious.uncaughtException(thread, throwable);
        }
    }
}
