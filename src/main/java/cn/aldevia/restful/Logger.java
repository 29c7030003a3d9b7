package cn.aldevia.restful;

/**
 * Holder of the log sink the REST layer writes to; XLinkSDK sets it while XLinkRestful is
 * initialised and clears it (null) on deinit.
 */
public final class Logger {

    public interface ILogger {
        void d(String tag, String message);
    }

    private static volatile ILogger sLogger;

    private Logger() {
    }

    public static void setLoggerImpl(ILogger logger) {
        sLogger = logger;
    }

    public static ILogger getLogger() {
        return sLogger;
    }
}
