/*
 * Single-method interface whose clone returns the copy as Any, so callers must cast it.
 */
package cn.aldevia.xmaf.framework.core.storage.base

/**
 * Data that can copy itself; [XFDataCloneExecutor4Cloneable] stores and hands out such copies.
 */
interface XFCloneable {
    fun clone(): Any
}
