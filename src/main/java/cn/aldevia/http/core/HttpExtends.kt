/*
 * Adds an unpadded, URL-safe Base64 encoding of a string's UTF-8 bytes, and a Flow operator that
 * passes values through and hands XFError failures to a handler.
 */
package cn.aldevia.http.core

import cn.aldevia.http.core.utils.Base64
import cn.aldevia.xmaf.framework.core.error.model.XFError
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow

fun String.toUrlSafeBase64(): String {
    //UTF-8 decoding
    //url safe encoding
    //no line wrap
    //remove padding
    return Base64.encode(encodeToByteArray(),
        Base64.URL_SAFE or Base64.NO_WRAP or Base64.NO_PADDING
    ).toString(Charsets.UTF_8).trim()
}



/**
 * 对于有较特殊需求的场景，如果利用RxJava，Coroutines这些错误处理机制感觉很别扭，
 * 可以如下自己进行加工
 */
fun <T> Flow<T>.onXLinkError(action: suspend FlowCollector<T>.(error: XFError) -> Unit): Flow<T> = flow {
    try {
        collect {
            emit(it)
        }
    } catch (e: Throwable) {
        // Any other throwable is rethrown untouched; after the handler runs, the flow completes
        // unless the handler throws.
        val xfError = e as? XFError ?: throw e
        action(xfError)
    }
}
