/*
 * Declares typed preference reads; each returns an XFAsyncAction rather than a value, and defValue
 * defaults to zero or null.
 */
package cn.aldevia.xmaf.framework.core.storage.preferences

import cn.aldevia.xmaf.framework.core.async.XFAsyncAction

interface XFIPreferencesReadable {
    fun readInt(key: String, defValue: Int = 0): XFAsyncAction<Int>
    fun readLong(key: String, defValue: Long = 0L): XFAsyncAction<Long>
    fun readFloat(key: String, defValue: Float = 0F): XFAsyncAction<Float>
    fun readDouble(key: String, defValue: Double = 0.0): XFAsyncAction<Double>
    fun readByte(key: String, defValue: Byte = 0): XFAsyncAction<Byte>
    fun readString(key: String, defValue: String? = null): XFAsyncAction<String>
    fun readStringArray(key: String, defValue: List<String>? = null): XFAsyncAction<List<String>>
    /**
     * Returns a Boolean directly, not an async action.
     */
    fun containsKey(key: String): Boolean
}
