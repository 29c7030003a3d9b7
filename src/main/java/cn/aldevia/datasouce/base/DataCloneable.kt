/*
 * Defines a hook through which callers supply their own copy of a value.
 */
package cn.aldevia.datasouce.base

/**
 * 数据构造回调，用于定制数据的克隆方式
 *
 */
interface DataCloneable<T> {

    fun clone(source: T): T
}
