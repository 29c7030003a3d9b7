/*
 * Reports the HTTP verb POST as its request method string.
 */
package cn.aldevia.http.core.entity

class MethodPost : AbsParentMethod() {
    override val requestMethod: String
        get() = "POST"
}
