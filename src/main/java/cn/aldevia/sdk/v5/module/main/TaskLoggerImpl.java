/*
 * Routes the task package's debug and error lines to XLog with the tag, message and throwable
 * unchanged, without filtering.
 */
package cn.aldevia.sdk.v5.module.main;

import cn.aldevia.sdk.common.XLog;
import cn.aldevia.sdk.task.TaskLogger;

/**
 * Writes the task package's log lines to the SDK log.
 */
class TaskLoggerImpl implements TaskLogger.LoggerImpl {

    @Override
    public void d(String tag, String msg) {
        XLog.d(tag, msg);
    }

    @Override
    public void e(String tag, String msg, Throwable e) {
        XLog.e(tag, msg, e);
    }
}
