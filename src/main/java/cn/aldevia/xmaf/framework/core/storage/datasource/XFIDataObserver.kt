package cn.aldevia.xmaf.framework.core.storage.datasource

import androidx.lifecycle.LiveData
import kotlinx.coroutines.flow.SharedFlow

/**
 * 数据通知观察者对象，通常存在于[XFIDataSourceNoIndexOperation]或[XFIDataSourceSingleValueOperation]中。<br>
 * 仅用于告警数据变更是通过Flow广播实现，也可以轻易转换到LiveData和RxJava的数据Flow中。
 */
interface XFIDataObserver<T> {
    /**
     * livedata数据变更的检视可能会提供一定的性能损耗，但是并不是很严重
     */
    fun getDataAsLiveData(): LiveData<T>

    /**
     * liveDataFlow数据变更的检视可能会提供一定的性能损耗，但是并不是很严重
     */
    fun getDataAsSharedFlow(): SharedFlow<T>

    /**
     * 不需要进行克隆操作的LiveData数据检视对象, 使用这种方法<br>
     * 　　即使上层发生了改变，这个检视也不会发生改变
     */
    fun getDataUnsafeSourceAsLiveData(): LiveData<T>

    /**
     * 不需要进行克隆操作的LiveDataFlow数据检视对象, 使用这种方法<br>
     * 　　即使上层发生了改变，这个检视也不会发生改变
     */
    fun getDataUnsafeSourceAsSharedFlow(): SharedFlow<T>
}
