/*
 * Passes the result or failure of an SDK task on to an RxJava ObservableEmitter. Start and retry
 * callbacks are ignored, and errors and completion are forwarded only while the emitter is not
 * disposed.
 */
package cn.aldevia.smarthome_v2_android.base;

import cn.aldevia.sdk.task.Task;
import cn.aldevia.sdk.task.TaskListener;

import io.reactivex.ObservableEmitter;

/**
 * Task listener that hands the result (or the error) of an SDK task to an Rx emitter.
 */
public class XLinkTaskObserable<T> implements TaskListener<T> {

    private final ObservableEmitter<T> mEmitter;

    public XLinkTaskObserable(ObservableEmitter<T> emitter) {
        mEmitter = emitter;
    }

    @Override
    public void onStart(Task<T> task) {
    }

    @Override
    public void onRetry(Task<T> task, T result) {
    }

    @Override
    public void onError(Task<T> task, Throwable error) {
        // Skipping a disposed emitter avoids signalling an error to a subscriber that has already
        // gone.
        if (!mEmitter.isDisposed()) {
            mEmitter.onError(error);
        }
    }

    @Override
    public void onComplete(Task<T> task, T result) {
        if (mEmitter.isDisposed()) {
            return;
        }
        // A null result is not emitted, because RxJava rejects null values; the stream then
        // completes with no item.
        if (result != null) {
            mEmitter.onNext(result);
        }
        mEmitter.onComplete();
    }
}
