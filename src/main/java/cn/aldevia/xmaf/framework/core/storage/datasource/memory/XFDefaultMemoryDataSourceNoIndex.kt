package cn.aldevia.xmaf.framework.core.storage.datasource.memory

import cn.aldevia.xmaf.framework.core.storage.base.XFIDataCloneExecutor
import cn.aldevia.xmaf.framework.core.storage.datasource.XFDataSourceNoIndexImpl
import cn.aldevia.xmaf.framework.core.storage.datasource.XFIDataStorageStrategyNoIndex

/**
 * 无key索引的内存存储器，用最简单的数组对象的数据结构
 */
class XFDefaultMemoryDataSourceNoIndex<T>(cloneExecutor: XFIDataCloneExecutor<T>? = null) : XFDataSourceNoIndexImpl<T, XFIDataStorageStrategyNoIndex<T>>(XFMemoryStorageStrategyNoIndex(), cloneExecutor)
