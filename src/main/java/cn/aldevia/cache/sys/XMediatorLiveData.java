/*
 * Same dispatch as XLiveData, on MediatorLiveData: a caller on any thread can publish without
 * choosing between setValue and postValue.
 */
package cn.aldevia.cache.sys;

import android.os.Looper;

import androidx.lifecycle.MediatorLiveData;

/** MediatorLiveData that can be set from any thread: at once on the main thread, posted from others. */
public class XMediatorLiveData<T> extends MediatorLiveData<T> {

    public void setOrPostValue(T value) {
        // A thread with no Looper gets null from myLooper, so it takes the postValue branch.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            setValue(value);
        } else {
            postValue(value);
        }
    }
}
