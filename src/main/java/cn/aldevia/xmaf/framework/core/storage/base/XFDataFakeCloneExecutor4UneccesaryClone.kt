/*
 * An identity clone executor, where cloneData returns the same instance it receives.
 */
package cn.aldevia.xmaf.framework.core.storage.base

/**
 * 不克隆数据，直接返回原值
 * 慎重使用该类，如果转换数据源的类型，必须进行转换类型的拷贝，否则有可能引起线程的插损
 */
class XFDataFakeCloneExecutor4UneccesaryClone<T> : XFIDataCloneExecutor<T> {
    override fun cloneData(value: T): T = value
}
