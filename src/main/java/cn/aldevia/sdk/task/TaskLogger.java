/*
 * Forwards task logs to a pluggable implementation and drops them while none is set.
 */
package cn.aldevia.sdk.task;

/**
 * Log hook of the task package; silent until an implementation is set.
 */
public class TaskLogger {

    public interface LoggerImpl {
        void d(String tag, String msg);

        void e(String tag, String msg, Throwable e);
    }

    /**
     * Volatile so a logger set on one thread is seen by tasks on others.
     */
    private static volatile LoggerImpl sImpl;

    public static void setLoggerImpl(LoggerImpl impl) {
        sImpl = impl;
    }

    public static void d(String tag, String msg) {
        // Read once into a local so a concurrent setLoggerImpl(null) cannot cause a null call
        // between the check and the use.
        LoggerImpl impl = sImpl;
        if (impl != null) {
            impl.d(tag, msg);
        }
    }

    public static void e(String tag, String msg, Throwable e) {
        LoggerImpl impl = sImpl;
        if (impl != null) {
            impl.e(tag, msg, e);
        }
    }
}
