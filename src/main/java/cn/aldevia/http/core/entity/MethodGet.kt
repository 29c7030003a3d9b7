/*
 * Reports the HTTP verb GET as its request method string.
 */
package cn.aldevia.http.core.entity

class MethodGet : AbsParentMethod() {
    override val requestMethod: String
        get() = "GET"
}
