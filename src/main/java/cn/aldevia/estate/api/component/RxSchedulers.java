/*
 * Provides one reusable transformer so that every API observable subscribes on the io pool and
 * delivers on the main thread.
 */
package cn.aldevia.estate.api.component;

import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Thread switching for API observables: the work (the request) runs on the io scheduler and the
 * results arrive on the Android main thread.
 */
public final class RxSchedulers {

    private RxSchedulers() {
    }

    public static <T> ObservableTransformer<T, T> applySchedulers() {
        // Apply it with compose(RxSchedulers.applySchedulers()). subscribeOn moves the blocking
        // request to io, and observeOn moves emissions to the main thread.
        return upstream -> upstream
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
