/*
 * Runs one HttpRequest with a target Type through HttpCore's request interceptor and then its http
 * handler, and returns the result directly, as a Kotlin Flow or as an RxJava Observable. Every
 * path goes through doRequestAsType, so each execution is intercepted once. Flow variants run the
 * call on Dispatchers.IO. Rx variants subscribe on Schedulers.io() and observe on the given
 * scheduler when it is not null. Body-only variants throw the response's XFIError when the
 * response is unsuccessful.
 */
package cn.aldevia.http.core.entity

import cn.aldevia.http.core.HttpCore
import cn.aldevia.xmaf.framework.core.error.base.XFIError

import io.reactivex.Observable
import io.reactivex.ObservableTransformer
import io.reactivex.Scheduler
import io.reactivex.schedulers.Schedulers

import java.lang.reflect.Type

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map

class HttpExecutor<T>(val request: HttpRequest, val type: Type): IRequest<T> {
    override fun doRequestAsType(type: Type): IResponse<T> {
        // The handler receives the request returned by the interceptor, which may differ from the
        // stored one.
        val httpRequest = HttpCore.instance.interceptHttpRequest(request, type)
        return HttpCore.instance.httpHandler.request(httpRequest, type)
    }

    /**
     * A Class is a Type, so this delegates with clazz and ignores the constructor's type.
     */
    override fun doRequest(clazz: Class<T>) = doRequestAsType(clazz)

    fun doRequestAutoType() = doRequestAsType(type)

    /**
     * flow
     */
    // with response
    fun asFlowResponse(): Flow<IResponse<T>> =
        flowOf(this)
        .map {
            // flowOf is cold, so the request runs again on each collection, not when the flow is
            // built.
            it.doRequestAsType(it.type)
        }.flowOn(Dispatchers.IO)

    // without response
    fun asFlow(): Flow<T> =
        flowOf(this)
        .map {
            it.doRequestAsType(it.type)
        }.flowOn(Dispatchers.IO)
        .map {
            // An unsuccessful response throws its XFIError, so collectors get failures
            // as flow exceptions rather than as values.
            if (!it.isSuccessful()) {
                throw it.getError<XFIError>()!!
            } else {
                it.getResponseBody()
            }
        }.flowOn(Dispatchers.IO)

    /**
     * Rx
     */
    // with response
    fun asRxObserverResponse(observerOn: Scheduler? = HttpCore.instance.getHttpRxMainScheduler()): Observable<IResponse<T>> =
        Observable.just(this)
            .map {
                // The request runs inside map on each subscription, so it runs on the io scheduler
                // set by compose.
                it.doRequestAutoType()
            }.compose(applyRxSchedulers(observerOn))

    // without response
    fun asRxObserver(observerOn: Scheduler? = HttpCore.instance.getHttpRxMainScheduler()): Observable<T> =
        asRxObserverResponse(observerOn)
            .map {
                // Failures surface as onError with the response's XFIError; successful bodies pass through
                // unchanged.
                if (!it.isSuccessful()) {
                    throw it.getError<XFIError>()!!
                } else {
                    it.getResponseBody()
                }
            }.compose(applyRxSchedulers(observerOn))

    /**
     * Declares its own T, shadowing the class parameter, so it can wrap Observables of any element
     * type.
     */
    fun <T> applyRxSchedulers(
        observerOn: Scheduler? = HttpCore.instance.getHttpRxMainScheduler()
    ): ObservableTransformer<T, T> {
        // With a null scheduler, items are delivered on the io thread that ran the request.
        return if (observerOn != null) {
            ObservableTransformer { observable ->
                observable
                    .subscribeOn(Schedulers.io())
                    .observeOn(observerOn)
            }
        } else {
            ObservableTransformer {
                it.subscribeOn(Schedulers.io())
            }
        }
    }

    /**
     * A call with no arguments resolves here rather than to the defaulted overload, because Kotlin
     * prefers the candidate that needs no default values.
     */
    fun asRxObserverResponse(): Observable<IResponse<T>> {
        val observerOn = HttpCore.instance.getHttpRxMainScheduler()
        return Observable.just(this)
            .map {
                it.doRequestAutoType()
            }.compose(applyRxSchedulers(observerOn))
    }

    fun asRxObserver(): Observable<T> {
        val observerOn = HttpCore.instance.getHttpRxMainScheduler()
        return Observable.just(this)
            .map {
                it.doRequestAutoType()
            }.compose(applyRxSchedulers(observerOn))
            .map {
                if (!it.isSuccessful()) {
                    throw it.getError<XFIError>()!!
                } else {
                    it.getResponseBody()
                }
            }.compose(applyRxSchedulers(observerOn))
    }
}
