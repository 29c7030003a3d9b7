/*
 * Binds XFDataSourceSingleValueImpl to a new XFMemoryStorageStrategyNoIndex, so each instance owns
 * its own in-memory list; the clone executor is passed through and may be null.
 */
package cn.aldevia.xmaf.framework.core.storage.datasource.memory

import cn.aldevia.xmaf.framework.core.storage.base.XFIDataCloneExecutor
import cn.aldevia.xmaf.framework.core.storage.datasource.XFDataSourceSingleValueImpl

class XFDefaultMemoryDataSourceSingleValue<T>(cloneExecutor: XFIDataCloneExecutor<T>? = null) : XFDataSourceSingleValueImpl<T>(XFMemoryStorageStrategyNoIndex(), cloneExecutor)
