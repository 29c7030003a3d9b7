/*
 * Maps an error body string to an XFError, or null when none results.
 */
package cn.aldevia.http.core.interfaces

import cn.aldevia.xmaf.framework.core.error.model.XFError

interface IHttpErrorBodyStringProcessor {
    fun parseErrorBodyString(errorStr: String): XFError?
}
