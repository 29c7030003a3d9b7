/*
 * Defines the request-method string contract and keeps one shared instance each of GET, POST, PUT,
 * DELETE and HEAD.
 */
package cn.aldevia.http.core.entity

interface IMethod {
    companion object {
        @JvmStatic
        val METHOD_GET = MethodGet()
        @JvmStatic
        val METHOD_POST = MethodPost()
        @JvmStatic
        val METHOD_PUT = MethodPut()
        @JvmStatic
        val METHOD_DELETE = MethodDelete()
        @JvmStatic
        val METHOD_HEAD = MethodHead()
    }

    val requestMethod: String
}
