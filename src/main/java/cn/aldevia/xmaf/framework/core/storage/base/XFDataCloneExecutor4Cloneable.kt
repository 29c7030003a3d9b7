/*
 * Clones values through XFCloneable.clone() and rejects any value that does not implement that
 * interface.
 */
package cn.aldevia.xmaf.framework.core.storage.base

import cn.aldevia.xmaf.framework.core.error.base.XFBaseErrorCodes
import cn.aldevia.xmaf.framework.core.error.model.XFError

open class XFDataCloneExecutor4Cloneable<T> : XFIDataCloneExecutor<T> {

    override fun cloneData(value: T): T {
        // Null, or any type that is not XFCloneable, fails with an illegal-argument error instead
        // of being copied.
        if (value !is XFCloneable) {
            throw XFError.createError(
                XFBaseErrorCodes.ERROR_ILLEGAL_ARGUMENT_EXCEPTION,
                "数据类型未实现 XFCloneable 的接口，请实现该接口或自行为数据源配置 XFIDataCloneExecutor 的实现"
            )
        }
        return value.clone() as T
    }
}
