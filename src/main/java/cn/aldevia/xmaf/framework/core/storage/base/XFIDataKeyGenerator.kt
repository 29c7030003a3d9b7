/*
 * The contract for deriving a string key from a value and for resolving key conflicts.
 */
package cn.aldevia.xmaf.framework.core.storage.base

interface XFIDataKeyGenerator<T> {

    /**
     * 生成数据集的键值
     */
    fun generateKey(value: T): String

    /**
     * 解决原键值和目标键值是否出现冲突，并返回最终插入的键值
     */
    fun confirmConflictKey(generatedKey: String, inputKey: String): String
}
