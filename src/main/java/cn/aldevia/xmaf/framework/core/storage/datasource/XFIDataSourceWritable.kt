/*
 * Adds writes addressed by an explicit string key to the key-less write side.
 */
package cn.aldevia.xmaf.framework.core.storage.datasource

interface XFIDataSourceWritable<T> : XFIDataSourceNoIndexWritable<T> {

    fun putDataWithKey(key: String, data: T)

    fun removeDataWithKey(key: String)

}
