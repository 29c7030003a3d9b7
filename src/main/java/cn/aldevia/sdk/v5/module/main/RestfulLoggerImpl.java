/*
 * Passes the REST layer's debug lines straight to XLog.d with the same tag and message, unchanged.
 */
package cn.aldevia.sdk.v5.module.main;

import cn.aldevia.restful.Logger;
import cn.aldevia.sdk.common.XLog;

/**
 * Writes the REST layer's log lines to the SDK log.
 */
class RestfulLoggerImpl implements Logger.ILogger {

    @Override
    public void d(String tag, String message) {
        XLog.d(tag, message);
    }
}
