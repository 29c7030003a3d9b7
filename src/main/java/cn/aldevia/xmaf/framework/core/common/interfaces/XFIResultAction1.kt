/*
 * Callback variant whose success and failure can carry optional payloads.
 */
package cn.aldevia.xmaf.framework.core.common.interfaces

interface XFIResultAction1 {
	fun onSuccess(result: Any? = null)
	fun onFailure(errorMsg: String? = null, params: Any? = null)
}
