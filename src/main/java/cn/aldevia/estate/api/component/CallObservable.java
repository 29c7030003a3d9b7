/*
 * Turns a Retrofit Call into an RxJava Observable that runs the request on the subscribing thread.
 * The Observable emits at most one body and then completes, or ends in a single error.
 * CallDisposable links disposal to Call.cancel, and the disposed flag is checked after each step
 * so that nothing is emitted once the observer has disposed.
 */
package cn.aldevia.estate.api.component;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.exceptions.CompositeException;
import io.reactivex.exceptions.Exceptions;
import io.reactivex.plugins.RxJavaPlugins;
import retrofit2.Call;
import retrofit2.HttpException;
import retrofit2.Response;

/**
 * Runs a Retrofit call synchronously when subscribed (each subscriber gets its own clone of the
 * call) and emits the response body; a non-2xx response ends in {@link HttpException}, whose
 * response still carries the error body. Disposing cancels the call.
 */
final class CallObservable<T> extends Observable<T> {

    private final Call<T> originalCall;

    CallObservable(Call<T> originalCall) {
        this.originalCall = originalCall;
    }

    @Override
    protected void subscribeActual(Observer<? super T> observer) {
        // A Retrofit Call can be executed only once, so each subscription runs a clone and the
        // original can be subscribed again.
        Call<T> call = originalCall.clone();
        CallDisposable disposable = new CallDisposable(call);
        // onSubscribe is called before the request, so the observer can dispose early; the check
        // below then skips the request entirely.
        observer.onSubscribe(disposable);
        if (disposable.isDisposed()) {
            return;
        }
        boolean terminated = false;
        try {
            Response<T> response = call.execute();
            // Disposed while execute() was blocking: the result is dropped without any event.
            if (disposable.isDisposed()) {
                return;
            }
            if (response.isSuccessful()) {
                T body = response.body();
                if (body == null) {
                    // A successful response with an empty body, such as 204, is thrown here and
                    // reaches the observer as an error through the catch below.
                    throw new NullPointerException("response body is null");
                }
                observer.onNext(body);
                if (!disposable.isDisposed()) {
                    // terminated is set before onComplete or onError is called, so an exception
                    // thrown from those callbacks goes to RxJavaPlugins instead of sending a
                    // second terminal event.
                    terminated = true;
                    observer.onComplete();
                }
            } else {
                terminated = true;
                observer.onError(new HttpException(response));
            }
        } catch (Throwable t) {
            // Fatal errors such as VirtualMachineError are rethrown rather than delivered.
            Exceptions.throwIfFatal(t);
            if (terminated) {
                RxJavaPlugins.onError(t);
            } else if (!disposable.isDisposed()) {
                try {
                    observer.onError(t);
                } catch (Throwable inner) {
                    Exceptions.throwIfFatal(inner);
                    // If onError itself throws, both throwables go to the global handler as one
                    // CompositeException.
                    RxJavaPlugins.onError(new CompositeException(t, inner));
                }
            }
        }
    }

    private static final class CallDisposable implements Disposable {
        private final Call<?> call;
        private volatile boolean disposed;

        CallDisposable(Call<?> call) {
            this.call = call;
        }

        @Override
        public void dispose() {
            // The flag is set before cancel, so a thread returning from execute() sees that it was
            // disposed.
            disposed = true;
            call.cancel();
        }

        @Override
        public boolean isDisposed() {
            return disposed;
        }
    }
}
