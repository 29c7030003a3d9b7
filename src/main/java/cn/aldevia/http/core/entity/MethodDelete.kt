/*
 * Reports the HTTP verb DELETE as its request method string.
 */
package cn.aldevia.http.core.entity

class MethodDelete : AbsParentMethod() {
    override val requestMethod: String
        get() = "DELETE"
}
