/*
 * Keyed data source operation that joins the key-less list operations, bound to a keyed storage
 * strategy, with key-based reads and writes. Filter and traverse callbacks receive each value
 * together with its key, and both filters return their result as an async action.
 */
package cn.aldevia.xmaf.framework.core.storage.datasource

import cn.aldevia.xmaf.framework.core.async.XFAsyncAction
import cn.aldevia.xmaf.framework.core.storage.base.XFIDataKeyGenerator

interface XFIDataSourceOperation<T> : XFIDataSourceNoIndexOperation<T, XFIDataStorageStrategy<T>>, XFIDataSourceWritable<T>, XFIDataSourceReadable<T> {

    fun filterAllValueByKey(filterFunc: (key: String, value: T) -> Boolean): XFAsyncAction<List<T>>

    fun filterFirstValueByKey(filterFunc: (key: String, value: T) -> Boolean): XFAsyncAction<T>

    fun traverseValuesWithKeys(handleFunc: (key: String, value: T) -> Unit)

    fun setDataKeyGenerator(dataKeyGenerator: XFIDataKeyGenerator<in T>)

}
