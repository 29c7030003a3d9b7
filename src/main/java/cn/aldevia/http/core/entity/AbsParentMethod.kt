/*
 * Gives method objects value semantics on requestMethod alone: equal strings mean equal objects,
 * matching hashes and identical toString output.
 */
package cn.aldevia.http.core.entity

abstract class AbsParentMethod : IMethod {
    override fun toString(): String {
        return requestMethod
    }

    override fun hashCode(): Int {
        return this.requestMethod.hashCode()
    }

    override fun equals(other: Any?): Boolean {
        return when (other) {
            is IMethod -> other.requestMethod == this.requestMethod
            else -> false
        }
    }
}
