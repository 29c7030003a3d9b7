package cn.aldevia.datasouce.base

/**
 * 属性动态绑定定义
 *
 * @param <K>  动态绑定Owner类型
 * @param <T>  值类型
 *
 * 属性动态绑定定义，可以通过列表实现动态绑定某个对象
 *
 */
data class Attach<K, T>(
        val data: List<T>,
        val key: K,
        val value: T? = null,
        val index: Int = -1) {

    /**
     * Only the presence of a value counts; index is not consulted, so an index of -1 with a
     * non-null value is still valid.
     */
    fun isValidValue(): Boolean {
        return value != null
    }
}
