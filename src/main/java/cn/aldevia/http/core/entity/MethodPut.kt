/*
 * Reports the HTTP verb PUT as its request method string.
 */
package cn.aldevia.http.core.entity

class MethodPut : AbsParentMethod() {
    override val requestMethod: String
        get() = "PUT"
}
