/*
 * Collects the outcome of a multi-server call, keyed by server id, as either a value or the
 * Exception that call raised. Writes are accepted until freeze, which snapshots the successful
 * values into a list. The first read of successResults also freezes, so any later putSuccess or
 * putError is ignored.
 */
package cn.aldevia.xmaf.framework.server

import com.google.gson.JsonObject

/**
 * 调用多个服务时返回的调用结果
 */
class XFServerInvokeResult<T> {

    /**
     * 有效的结果
     */
    private var validReadableResultList: List<T>? = null

    /**
     * 调用的结果，成功是一个对象，失败是一个 exception
     */
    private val invokeResult = mutableMapOf<String, Any?>()

    /**
     * 判断调用结果中是否有成功的结果
     */
    val isAnySuccess
        get() = successResults.isNotEmpty()

    /**
     * 已经被冻结，不可修改结果
     */
    val isFrozen
        get() = validReadableResultList != null

    /**
     * 仅成功调用的结果
     */
    val successResults
        get() = if (isFrozen) {
            validReadableResultList!!
        } else {
            // Freezes on first read, which locks out further entries.
            freeze()
            validReadableResultList!!
        }

    /**
     * 获取指定服务调用的错误信息
     */
    fun getError(serverId: String): Exception? {
        // Returns null both for an unknown id and for a server that succeeded.
        return invokeResult[serverId]?.let {
            if (it is Exception) {
                return@let it
            } else {
                return@let null
            }
        }
    }

    /**
     * @param xfiInvokeResultAction 遍历正常与异常的调用结果
     */
    fun traverseResults(xfiInvokeResultAction: XFIInvokeResultAction<T>) {
        for ((key, value) in invokeResult) {
            // Success is judged by type alone: a null value counts as success, and a value that is
            // itself an Exception counts as failure.
            val isSuccess = value !is Exception
            xfiInvokeResultAction.onResult(
                remoteId = key,
                isSuccess = isSuccess,
                result = if (isSuccess) {
                    value as T
                } else {
                    null
                },
                exception = if (isSuccess) {
                    null
                } else {
                    value!! as Exception
                }
            )
        }
    }

    internal fun putSuccess(serverId: String, value: T) {
        // Once frozen, the map stays in step with the success snapshot.
        if (!isFrozen) {
            invokeResult[serverId] = value
        }
    }

    internal fun putError(serverId: String, ex: Exception) {
        if (!isFrozen) {
            invokeResult[serverId] = ex
        }
    }

    /**
     * 冻结结果，不允许再次添加数据
     */
    internal fun freeze() {
        // Idempotent: the snapshot is built only once.
        if (validReadableResultList != null) {
            return
        }
        // mutableMapOf keeps insertion order, so {a=1, b=IOException, c=null} yields [1, null].
        validReadableResultList = invokeResult.filterValues {
            it !is Exception
        }.values.map {
            it as T
        }
    }

    override fun toString(): String {
        // Reading successResults here freezes the result as a side effect.
        return JsonObject().apply {
            addProperty("isAnySuccess", isAnySuccess)
            addProperty("validResult", successResults.toString())
        }.toString()
    }
}
