package cn.aldevia.xmaf.framework.core.storage.datasource.memory

import cn.aldevia.xmaf.framework.core.storage.base.XFIDataCloneExecutor
import cn.aldevia.xmaf.framework.core.storage.datasource.XFDataSourceImpl

/**
 * <p>
 * 默认的内存存储
 * </p>
 */
class XFDefaultMemoryDataSource<T : Any>(cloneExecutor: XFIDataCloneExecutor<T>? = null) : XFDataSourceImpl<T>(XFMemoryStorageStrategy(), cloneExecutor)
