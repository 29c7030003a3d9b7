/*
 * Carries either a parsed result or an XFError for one request, drawn from a pool shared across
 * all type arguments. obtain takes a pooled holder or makes a new one and marks it used; recycle
 * clears it and returns it to the pool. While a holder is not marked used, the setters do nothing
 * and the getters return null, so a recycled holder exposes no stale data.
 */
package cn.aldevia.engine.retrofit

import cn.aldevia.xmaf.framework.core.error.model.XFError
import java.util.LinkedList
import java.util.Queue

/**
 * Http回调结果储存
 */
class HttpTargetHolder<T> private constructor(){

    companion object {
        private val httpQueue: Queue<HttpTargetHolder<Any>> = LinkedList()

        fun <T> obtain() : HttpTargetHolder<T> {
            var holder = synchronized(httpQueue) {
                httpQueue.poll()
            }

            if(holder == null) {
                holder = HttpTargetHolder()
            }
            holder._isUsed = true
            return holder as HttpTargetHolder<T>
        }

        internal fun recycle(holder : HttpTargetHolder<Any>) {
            synchronized(httpQueue) {
                holder._isUsed = false
                holder._result = null
                holder._error = null
                // The pool keeps at most 50 holders; extras are dropped.
                if(httpQueue.size < 50) {
                    httpQueue.add(holder)
                }
            }
        }
    }

    private var _isUsed = false

    private var _result: Any? = null
    private var _error: XFError? = null

    fun setResult(obj: T){
        if (_isUsed) {
            _result = obj
        }
    }

    fun setError(error: XFError){
        if (_isUsed) {
            _error = error
        }
    }

    fun checkValid(): Boolean {
        return _isUsed && (_result != null || _error != null)
    }

    fun getResult() : T? {
        return if(_isUsed) _result as? T else null
    }

    fun getError() : XFError? {
        return if(_isUsed) _error else null
    }

    override fun toString(): String {
        return "use=$_isUsed, result=$_result , error=$_error"
    }
}
