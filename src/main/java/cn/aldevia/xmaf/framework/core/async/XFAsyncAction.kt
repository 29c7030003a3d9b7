/*
 * Wraps one unit of work, held either as a plain function or as a Flow; each companion factory
 * sets exactly one of the two. execute runs the work on the calling thread and blocks until a Flow
 * completes. asFlow and its dispatcher and Observable variants defer the work until collection.
 * The map2X and map2AsyncX variants build new function-backed actions whose code calls execute
 * only when they run.
 */
package cn.aldevia.xmaf.framework.core.async

import cn.aldevia.xmaf.framework.core.asObservable
import io.reactivex.Observable
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.runBlocking
import kotlin.coroutines.CoroutineContext

/**
 * 异步操作对象
 */
class XFAsyncAction<T> private constructor(
    internal val executor: (() -> T)?,
    private val flow: Flow<T>?
) {
    private constructor(executor: () -> T) : this(executor, null)
    private constructor(flow: Flow<T>) : this(null, flow)

    companion object {

        /**
         * 根据接口创建 [XFAsyncAction] 对象
         */
        @JvmStatic
        fun <T> create(executor: XFIActionExecutor<T>): XFAsyncAction<T> = XFAsyncAction({ executor.onExecute() })

        /**
         * 根据函数创建 [XFAsyncAction] 对象
         */
        @JvmStatic
        fun <T> create(action: () -> T): XFAsyncAction<T> = XFAsyncAction(action)

        /**
         * 根据 [Flow] 创建 [XFAsyncAction] 对象
         */
        @JvmStatic
        fun <T> createFromFlow(flow: Flow<T>): XFAsyncAction<T> = XFAsyncAction(flow)
    }

    // 包装结果对象，增加对 null 结果的支持
    private class ResultHolder<T> {
        var data: T? = null
    }

    /**
     * 同步执行当前异步操作并返回结果，会阻塞当前线程
     */
    fun execute(): T {
        if (executor != null) {
            return executor.invoke()
        } else if (flow != null) {
            return runBlocking {
                // A null holder means no element arrived, while a holder whose data is null means
                // the flow emitted null, so null results stay possible.
                var result: ResultHolder<T>? = null
                var ex: ResultHolder<Throwable>? = null
                // Each onEach overwrites result, so only the last emitted element is returned;
                // catch stores an upstream failure so it can be rethrown after join.
                flow
                    .onEach { result = ResultHolder<T>().apply { data = it } }
                    .catch { ex = ResultHolder<Throwable>().apply { data = it } }
                    .launchIn(this)
                    .join()

                if (ex == null) {
                    // If the flow completed without emitting, result is still null and the !!
                    // throws a NullPointerException here.
                    @Suppress("UNCHECKED_CAST")
                    result!!.data as T
                } else {
                    throw ex!!.data!!
                }
            }
        } else {
            throw IllegalStateException("未正确创建 XFAsyncAction 对象，无法正常使用")
        }
    }

    /**
     * 当前操作转成 [Flow] 对象，Flow 执行到时才会触发异步操作
     * 如果需要指定执行的线程，请使用 [XFAsyncAction.asFlowOnDispatchers]
     */
    fun asFlow(): Flow<T> {
        return if (executor != null) {
            // flowOf wraps the function itself, so it is invoked only when the flow is collected,
            // and again on every collection.
            flowOf(executor)
                .map { it!!() }
        } else {
            flow
        } ?: throw IllegalStateException("未正确创建 XFAsyncAction 对象，无法正常使用")
    }

    /**
     * 当前操作转成 [Flow] 对象，Flow 执行到时才会触发异步操作
     * 将返回的 Flow 指定在 [context] 对应的线程池上运行
     */
    fun asFlowOnDispatchers(context: CoroutineContext): Flow<T> {
        // flowOn moves the upstream work, including the executor call, onto context, while the
        // collector keeps its own context.
        return asFlow().flowOn(context)
    }

    /**
     * 当前操作转成 [Flow] 对象，Flow 执行到时才会触发异步操作
     * 将返回的 Flow 指定在 [Dispatchers.IO] 线程池上运行
     */
    fun asFlowOnIO(): Flow<T> {
        return asFlowOnDispatchers(Dispatchers.IO)
    }

    /**
     * 当前操作转为 [Observable] 对象
     */
    fun asObservable(): Observable<T> {
        return asFlow().asObservable()
    }

    /**
     * 映射为另外的 [XFAsyncAction] 对象
     */
    fun <R> map2AsyncX(action: (T) -> XFAsyncAction<R>): XFAsyncAction<R> = create {
        // Nothing runs at map time; both actions execute in order on whichever thread later
        // executes or collects the new action.
        action(execute()).execute()
    }

    /**
     * 同步映射为任意结果对象
     */
    fun <R> map2X(action: (T) -> R): XFAsyncAction<R> = create {
        action(execute())
    }

    /**
     * 同步映射为任意结果对象
     */
    fun <R> map2X(action: XFIActionMapFunc<T, R>): XFAsyncAction<R> = create {
        action.map(execute())
    }

    /**
     * 异步映射为另外的 [XFAsyncAction] 对象
     */
    fun <R> map2AsyncX(action: XFIActionMapFunc<T, XFAsyncAction<R>>): XFAsyncAction<R> = create {
        action.map(execute()).execute()
    }
}
