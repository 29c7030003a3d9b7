/*
 * Exposes a mutable source flow either raw or as cloned copies. The first request builds the
 * cloned stream, which converts each source item and re-emits it into a one-item replay flow that
 * later calls reuse. Either form can also be read as LiveData.
 */
package cn.aldevia.xmaf.framework.core.storage.datasource

import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class XFDataObserver<T>(
    sourceFlow: MutableSharedFlow<T>,
    cloneAction: (T) -> T
) : XFIDataObserver<T> {

    private val convertAction: (T) -> T = cloneAction

    /**
     * Stays null until the first getDataAsSharedFlow call, and is reused after that.
     */
    private var sharedClone: SharedFlow<T>? = null
    private val sharedSource = sourceFlow

    override fun getDataAsLiveData(): LiveData<T> = getDataAsSharedFlow().asLiveData()

    override fun getDataAsSharedFlow(): SharedFlow<T> {
        if (sharedClone == null) {
            // Lazily mirror the source into a replaying flow of converted copies
            val sharedFlow = MutableSharedFlow<T>(1)
            // Null items skip convertAction and are re-emitted as null, while every other item is
            // emitted as a converted copy.
            sharedSource.onEach { item ->
                sharedFlow.emit(item?.let { convertAction.invoke(it) } as T)
            }.launchIn(CoroutineScope(Dispatchers.Default))
            sharedClone = sharedFlow.asSharedFlow()
            return sharedFlow
        }
        return sharedClone as SharedFlow<T>
    }

    override fun getDataUnsafeSourceAsLiveData(): LiveData<T> = getDataUnsafeSourceAsSharedFlow().asLiveData()

    /**
     * Returns the source itself, so collectors receive the original items without cloning.
     */
    override fun getDataUnsafeSourceAsSharedFlow(): SharedFlow<T> = sharedSource

}
