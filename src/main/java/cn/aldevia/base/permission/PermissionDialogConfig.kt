/*
 * Holds the text and extra data that a permission explanation dialog shows for the given
 * permissions. Anyone can read the values, but only code in the same module can change them,
 * through the internal setters.
 */
package cn.aldevia.base.permission

import android.content.Context

class PermissionDialogConfig(
    val context: Context,
    val permissions: List<String>,
) {
    /**
     * setMessage must run before message is read, or this lateinit property throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var _message: String
    private var _positiveText: String = ""
    private var _negativeText: String? = null
    private var _attach: Any? = null
    /**
     * The same rule applies here: setPermissionTips must run before permissionTips is read.
     */
    private lateinit var _permissionTips: List<String>

    val message: String
        get() = _message
    val positiveText: String
        get() = _positiveText
    val negativeText: String?
        get() = _negativeText
    val attach: Any?
        get() = _attach
    val permissionTips: List<String>
        get() = _permissionTips

    internal fun setMessage(msg: String) {
        _message = msg
    }

    internal fun setPositiveText(text: String) {
        _positiveText = text
    }

    internal fun setNegativeText(text: String?) {
        _negativeText = text
    }

    internal fun setAttach(attach: Any?) {
        _attach = attach
    }

    internal fun setPermissionTips(tips: List<String>) {
        _permissionTips = tips
    }
}
