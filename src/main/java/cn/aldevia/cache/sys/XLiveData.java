/*
 * Adds setOrPostValue, which chooses setValue or postValue by checking whether the calling
 * thread's Looper is the main Looper.
 */
package cn.aldevia.cache.sys;

import android.os.Looper;

import androidx.lifecycle.MutableLiveData;

/** MutableLiveData that can be set from any thread: at once on the main thread, posted from others. */
public class XLiveData<T> extends MutableLiveData<T> {

    public XLiveData() {
        super();
    }

    public XLiveData(T value) {
        super(value);
    }

    public void setOrPostValue(T value) {
        // setValue delivers at once on the main thread. postValue hands the value to the main
        // thread later, and if several posts arrive before delivery, only the last one is
        // delivered.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            setValue(value);
        } else {
            postValue(value);
        }
    }
}
