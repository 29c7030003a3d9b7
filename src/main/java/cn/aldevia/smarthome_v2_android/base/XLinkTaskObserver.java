/*
 * Turns the Rx Observer callbacks into onSuccess, onError(Error, Throwable) and onFinal for
 * subclasses. Failures are unwrapped and parsed with XFErrorHandler before the subclass sees them.
 */
package cn.aldevia.smarthome_v2_android.base;

import cn.aldevia.api.model.common.Error;
import cn.aldevia.xmaf.framework.core.error.XFErrorHandler;
import cn.aldevia.xmaf.framework.core.error.model.XFError;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.exceptions.CompositeException;

/**
 * Observer of an SDK task stream: each value goes to onSuccess, a failure to onError with the
 * parsed error; onFinal runs at the end either way.
 */
public abstract class XLinkTaskObserver<T> implements Observer<T> {

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(T t) {
        onSuccess(t);
    }

    @Override
    public void onError(Throwable e) {
        Throwable cause = e;
        // When several errors arrive bundled in a CompositeException, only the first is parsed and
        // passed on. An empty one is passed on as it is.
        if (e instanceof CompositeException && !((CompositeException) e).getExceptions().isEmpty()) {
            cause = ((CompositeException) e).getExceptions().get(0);
        }
        XFError xfError = XFErrorHandler.parseError(cause);
        onError(new Error(xfError), cause);
        // This runs after the subclass error handler. onComplete calls it on the success path, so
        // it runs once whichever way the stream ends.
        onFinal();
    }

    @Override
    public void onComplete() {
        onFinal();
    }

    /** Runs once the stream ends, after success or error. */
    public void onFinal() {
    }

    public abstract void onSuccess(T t);

    public abstract void onError(Error error, Throwable throwable);
}
