/*
 * Declares typed preference writes with no return value; each value parameter defaults to zero or
 * null when omitted.
 */
package cn.aldevia.xmaf.framework.core.storage.preferences

interface XFIPreferencesWritable {

    fun writeInt(key: String, defValue: Int = 0)
    fun writeLong(key: String, defValue: Long = 0L)
    fun writeFloat(key: String, defValue: Float = 0F)
    fun writeDouble(key: String, defValue: Double = 0.0)
    fun writeByte(key: String, defValue: Byte = 0)
    fun writeString(key: String, defValue: String? = null)
    fun writeStringArray(key: String, defValue: List<String>? = null)
}
