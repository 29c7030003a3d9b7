/*
 * Strategy for turning a Throwable into an XFError, or null when none applies.
 */
package cn.aldevia.xmaf.framework.core.error.base

import cn.aldevia.xmaf.framework.core.error.model.XFError

/**
 *  异常转成`XFError`的处理策略
 */
interface XFIErrorThrowableParseProcessor {
    fun parseThrowableAsError(thr:Throwable): XFError?
}
