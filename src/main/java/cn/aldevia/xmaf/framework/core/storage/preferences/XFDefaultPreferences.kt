/*
 * Serves as the single shared preferences entry point and forwards every read and write to one
 * delegate. setDelegate is internal, so the delegate can only be installed from within this
 * module. It must run before the first call, because until then each method throws
 * IllegalStateException. Calling setDelegate again replaces the delegate for all later calls.
 */
package cn.aldevia.xmaf.framework.core.storage.preferences

import cn.aldevia.xmaf.framework.core.async.XFAsyncAction

object XFDefaultPreferences : XFIPreferencesOperation {

    /**
     * Stays null until setDelegate runs; every forwarding method reads it through
     * checkDelegateIfExist.
     */
    private var preferencesDelegate: XFIPreferencesOperation? = null

    /**
     * Reads return the delegate's XFAsyncAction unchanged, and this object adds no caching or
     * threading of its own.
     */
    override fun readInt(key: String, defValue: Int): XFAsyncAction<Int> {
        return checkDelegateIfExist().readInt(key, defValue)
    }

    override fun readLong(key: String, defValue: Long): XFAsyncAction<Long> {
        return checkDelegateIfExist().readLong(key, defValue)
    }

    override fun readFloat(key: String, defValue: Float): XFAsyncAction<Float> {
        return checkDelegateIfExist().readFloat(key, defValue)
    }

    override fun readDouble(key: String, defValue: Double): XFAsyncAction<Double> {
        return checkDelegateIfExist().readDouble(key, defValue)
    }

    override fun readByte(key: String, defValue: Byte): XFAsyncAction<Byte> {
        return checkDelegateIfExist().readByte(key, defValue)
    }

    override fun readString(key: String, defValue: String?): XFAsyncAction<String> {
        return checkDelegateIfExist().readString(key, defValue)
    }

    override fun readStringArray(key: String, defValue: List<String>?): XFAsyncAction<List<String>> {
        return checkDelegateIfExist().readStringArray(key, defValue)
    }

    /**
     * Answers synchronously, unlike the reads, which return async actions.
     */
    override fun containsKey(key: String): Boolean {
        return checkDelegateIfExist().containsKey(key)
    }

    override fun writeInt(key: String, defValue: Int) {
        checkDelegateIfExist().writeInt(key, defValue)
    }

    override fun writeLong(key: String, defValue: Long) {
        checkDelegateIfExist().writeLong(key, defValue)
    }

    override fun writeFloat(key: String, defValue: Float) {
        checkDelegateIfExist().writeFloat(key, defValue)
    }

    override fun writeDouble(key: String, defValue: Double) {
        checkDelegateIfExist().writeDouble(key, defValue)
    }

    override fun writeByte(key: String, defValue: Byte) {
        checkDelegateIfExist().writeByte(key, defValue)
    }

    override fun writeString(key: String, defValue: String?) {
        checkDelegateIfExist().writeString(key, defValue)
    }

    override fun writeStringArray(key: String, defValue: List<String>?) {
        checkDelegateIfExist().writeStringArray(key, defValue)
    }


    internal fun setDelegate(delegate: XFIPreferencesOperation) {
        this.preferencesDelegate = delegate
    }

    private fun checkDelegateIfExist(): XFIPreferencesOperation {
        return preferencesDelegate ?: throw IllegalStateException("是否未设置默认的 preferences 实现代理？")
    }

}
