/*
 * Lazily created IO and Default coroutine scopes, plus a LiveData helper for data observers.
 */
package cn.aldevia.xmaf.framework.core.storage

import androidx.lifecycle.asLiveData
import cn.aldevia.xmaf.framework.core.storage.datasource.XFIDataObserver
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow

val ioScope by lazy { CoroutineScope(Dispatchers.IO) }
val defaultScope by lazy { CoroutineScope(Dispatchers.Default) }

/**
 * Applies block to the observer's shared flow, then converts the resulting flow to LiveData.
 */
fun <T, V> XFIDataObserver<T>.getDataAsLiveData(block: (Flow<T>) -> Flow<V>) =
    block(getDataAsSharedFlow()).asLiveData()
