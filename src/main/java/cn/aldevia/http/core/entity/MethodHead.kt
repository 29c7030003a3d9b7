/*
 * Reports the HTTP verb HEAD as its request method string.
 */
package cn.aldevia.http.core.entity

class MethodHead : AbsParentMethod() {
    override val requestMethod: String
        get() = "HEAD"
}
