/*
 * Bridges a coroutine Flow to an RxJava Observable by collecting the flow in GlobalScope and
 * forwarding its values, errors and completion to the emitter.
 */
package cn.aldevia.xmaf.framework.core

import io.reactivex.Observable
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach

fun <T> Flow<T>.asObservable(): Observable<T> {
    // Each subscription launches its own collection of the flow.
    return Observable.create<T> { emit ->
        this@asObservable.onEach { value ->
            emit.onNext(value!!)
        }.catch {
            // Sends the wrapped cause when there is one, otherwise the exception itself.
            emit.onError(it.cause ?: it)
        }.onCompletion {
            emit.onComplete()
        }.launchIn(GlobalScope)
    }
}
