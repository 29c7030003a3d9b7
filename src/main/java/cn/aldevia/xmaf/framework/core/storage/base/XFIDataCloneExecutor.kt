/*
 * The contract for strategies that copy a value of type T.
 */
package cn.aldevia.xmaf.framework.core.storage.base

interface XFIDataCloneExecutor<T> {

    /**
     * 返回执行克隆对应数据类型的方法
     */
    fun cloneData(value: T): T
}
