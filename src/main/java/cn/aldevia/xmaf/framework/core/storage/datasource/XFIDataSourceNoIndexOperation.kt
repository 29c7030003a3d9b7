package cn.aldevia.xmaf.framework.core.storage.datasource

import cn.aldevia.xmaf.framework.core.async.XFAsyncAction
import cn.aldevia.xmaf.framework.core.storage.base.XFIDataCloneExecutor

/**
 * 兼容可读可写的 XFData 的类型数据定义
 */
interface XFIDataSourceNoIndexOperation<T, R : XFIDataStorageStrategyNoIndex<T>> : XFIDataSourceNoIndexReadable<T>,
    XFIDataSourceNoIndexWritable<T> {

    /**
     * 设置拷贝器为Unneccessary类型
     */
    fun setDataCloneUnneccessary()

    /**
     * 动态设置数据克隆器，此实例化的拷贝器只在克隆数据中产生出一次性的数据，因此克隆的数据不支持和[putXXX]的数据
     * 保持一致性，并且不支持监听改变动态变更。<br>
     * 　　如果对数据一致性要求高，或者需要保持实例一致，请尽量在初始化时就调用了 内部实例化的 setDataCloneExecutor，
     * 　　或者使用 类似于[cn.aldevia.xmaf.framework.core.storage.base.XFDataFakeCloneExecutor4UneccesaryClone]
     * 　　的直接复用实例的拷贝器类，不过这种自己实现的拷贝器你需要实现稳定的比较方法。
     */
    fun setDataCloneExecutor(executor: XFIDataCloneExecutor<T>)

    /**
     * 动态设置数据存储策略，方便灵活切换上下游存储策略
     */
    fun setDataStorageStrategy(strategy: R)

    /**
     * 过滤全部值，异步操作
     */
    fun filterAllValue(action: (T) -> Boolean): XFAsyncAction<List<T>>

    /**
     * 过滤第一个值，异步操作
     */
    fun filterFirstValue(action: (T) -> Boolean): XFAsyncAction<T>
}
