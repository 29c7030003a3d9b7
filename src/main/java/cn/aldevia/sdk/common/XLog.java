/*
 * A static console logger with two switches: startLog/stopLog turn all output on and off, and the
 * Config's level sets the lowest level printed. Every d/i/w/e call ends in log, which checks both
 * switches. WARN and above go to standard error and the rest to standard output, with any
 * throwable's stack trace printed after the line.
 */
package cn.aldevia.sdk.common;

import java.io.PrintStream;

/**
 * The SDK's log: lines go to the console once {@link #startLog()} has run, filtered by the
 * level of the {@link Config} given to {@link #init(Config)}.
 */
public class XLog {

    /**
     * A higher number is more severe; log prints a line only when its level is at least the
     * configured level.
     */
    public static final int VERBOSE = 2;
    public static final int DEBUG = 3;
    public static final int INFO = 4;
    public static final int WARN = 5;
    public static final int ERROR = 6;

    /** Log settings: the lowest level printed. */
    public static class Config {
        /**
         * The default is DEBUG, so once started every d, i, w and e call prints.
         */
        private int level = DEBUG;

        public int getLevel() {
            return level;
        }

        public Config setLevel(int level) {
            this.level = level;
            return this;
        }
    }

    /**
     * volatile so that a config set by init on one thread is seen by threads already logging.
     */
    private static volatile Config sConfig = new Config();
    /**
     * False until startLog runs, so every call before that is dropped whatever the level.
     */
    private static volatile boolean sStarted;

    public static void init(Config config) {
        sConfig = config == null ? new Config() : config;
    }

    public static void deinit() {
        // Resets only the level; whether logging is started is left as it was.
        sConfig = new Config();
    }

    public static void startLog() {
        sStarted = true;
    }

    public static void stopLog() {
        sStarted = false;
    }

    public static void d(String tag, String msg) {
        log(DEBUG, tag, msg, null);
    }

    public static void d(String tag, String msg, Throwable e) {
        log(DEBUG, tag, msg, e);
    }

    public static void d(String tag, Throwable e, Object... msgs) {
        log(DEBUG, tag, join(msgs), e);
    }

    public static void i(String tag, String msg) {
        log(INFO, tag, msg, null);
    }

    public static void i(String tag, String msg, Throwable e) {
        log(INFO, tag, msg, e);
    }

    public static void i(String tag, Throwable e, Object... msgs) {
        log(INFO, tag, join(msgs), e);
    }

    public static void w(String tag, String msg) {
        log(WARN, tag, msg, null);
    }

    public static void w(String tag, String msg, Throwable e) {
        log(WARN, tag, msg, e);
    }

    public static void w(String tag, Throwable e, Object... msgs) {
        log(WARN, tag, join(msgs), e);
    }

    public static void e(String tag, String msg) {
        log(ERROR, tag, msg, null);
    }

    public static void e(String tag, String msg, Throwable e) {
        log(ERROR, tag, msg, e);
    }

    public static void e(String tag, Throwable e, Object... msgs) {
        log(ERROR, tag, join(msgs), e);
    }

    /**
     * Pieces are joined with no separator, so ("a", 1, null) gives "a1null".
     */
    private static String join(Object... msgs) {
        if (msgs == null) {
            return "null";
        }
        StringBuilder sb = new StringBuilder();
        for (Object o : msgs) {
            sb.append(o);
        }
        return sb.toString();
    }

    private static void log(int level, String tag, String msg, Throwable e) {
        // For example, with the level set to WARN an i call (4 < 5) is dropped and a w call (5) is
        // printed.
        if (!sStarted || level < sConfig.getLevel()) {
            return;
        }
        // WARN and ERROR go to System.err, everything lower to System.out.
        PrintStream out = level >= WARN ? System.err : System.out;
        out.println(tag + ": " + msg);
        if (e != null) {
            e.printStackTrace(out);
        }
    }
}
