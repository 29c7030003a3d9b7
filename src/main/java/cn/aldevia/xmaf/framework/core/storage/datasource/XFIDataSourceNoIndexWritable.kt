/*
 * Write side of a data source without keys: add one item or a list, remove items, clear
 * everything, or replace the whole list.
 */
package cn.aldevia.xmaf.framework.core.storage.datasource

interface XFIDataSourceNoIndexWritable<T> {

    /**
     * 保存单个数据
     */
    fun putData(data: T)

    /**
     * 保存数据到列表
     */
    fun putDataList(list: List<T>)

    /**
     * 清除数据
     */
    fun clear()

    /**
     * 移除数据
     */
    fun removeData(data: T)

    /**
     * 移除列表中数据
     */
    fun removeDataList(list: List<T>)

    /**
     * 替换所有数据
     */
    fun replaceDataList(list: List<T>)

}
