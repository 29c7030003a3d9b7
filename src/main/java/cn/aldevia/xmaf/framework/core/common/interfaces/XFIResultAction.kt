/*
 * Callback with a no-argument success and a failure carrying a message.
 */
package cn.aldevia.xmaf.framework.core.common.interfaces

interface XFIResultAction {
	fun onSuccess()
	fun onFailure(errorMsg: String = "")
}
