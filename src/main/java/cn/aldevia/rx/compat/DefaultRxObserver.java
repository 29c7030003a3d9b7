/*
 * Base observer for both Observable and Single streams, with subclasses supplying onSuccess and
 * onFail. Each Observable value goes through process, which can turn a null into an error. Errors
 * are unwrapped, converted to XFError by XFErrorHandler and the module processor, then passed to
 * onFail followed by onFinal(false). Completion calls only onFinal(true). A static block installs
 * a global RxJava error handler that prints stack traces.
 */
package cn.aldevia.rx.compat;

import java.util.List;

import cn.aldevia.xmaf.framework.core.error.XFErrorHandler;
import cn.aldevia.xmaf.framework.core.error.base.XFIError;
import cn.aldevia.xmaf.framework.core.error.model.XFError;

import io.reactivex.Observer;
import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;
import io.reactivex.exceptions.CompositeException;
import io.reactivex.functions.Consumer;
import io.reactivex.plugins.RxJavaPlugins;

public abstract class DefaultRxObserver<T> implements Observer<T>, SingleObserver<T> {

    static {
        RxJavaPlugins.setErrorHandler(new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                throwable.printStackTrace();
            }
        });
    }

    private String moduleTag = null;
    private String apiResource = "";
    private static boolean debug = false;
    private boolean parseHttpCode = true; // 是否解析xlink网络代码，默认继续解析为xcf错误
    private boolean filterNullBody = false; // 是否过滤空的Body

    public static void setDebug(boolean debug) {
        DefaultRxObserver.debug = debug;
    }

    /**
     * Defaults: moduleTag null, parseHttpCode true, filterNullBody true.
     */
    public DefaultRxObserver() {
        this(true);
    }

    public DefaultRxObserver(String moduleTag) {
        this(moduleTag, true, true);
    }

    public DefaultRxObserver(boolean filterNullBody) {
        this(null, true, filterNullBody);
    }

    public DefaultRxObserver(String moduleTag, boolean parseHttpCode, boolean filterNullBody) {
        this.moduleTag = moduleTag;
        this.parseHttpCode = parseHttpCode;
        this.filterNullBody = filterNullBody;
    }

    @Override
    public void onSubscribe(Disposable d) {

    }

    @Override
    public void onNext(T value) {
        process(value);
    }

    private void process(T value) {
        if (filterNullBody) {
            if (value != null) {
                onSuccess(value);
            } else {
                // A null value goes through onError, so the subclass sees onFail and
                // onFinal(false).
                onError(new NullPointerException("result is null"));
            }
        } else {
            onSuccess(value);
        }
    }

    @Override
    public void onError(Throwable throwable) {
        // A CompositeException is reduced to its first inner exception; if the list is empty, the
        // composite itself is kept.
        if (throwable instanceof CompositeException) {
            CompositeException compositeException = (CompositeException) throwable;
            List exceptionList = compositeException.getExceptions();
            if (null != exceptionList && exceptionList.size() > 0) {
                throwable = (Throwable) exceptionList.get(0);
            }
        }
        Throwable error = throwable;
        XFError xfError = XFErrorHandler.parseError(throwable);
        // Second pass: the module-specific processor chosen by moduleTag, which may be null,
        // refines the generic result.
        XFError parsedError = XFErrorHandler.parseErrorWithModuleProcessor(moduleTag, xfError);
        // The stack trace is printed only when the parsed message equals this exact string.
        if (("-7001995").equals(parsedError.getErrorMessage())) {
            error.printStackTrace();
        }
        // Gets the unwrapped throwable, not the original composite.
        onFail(parsedError, error);
        onFinal(false);
    }

    @Override
    public void onComplete() {
        onFinal(true);
    }

    /**
     * Also implements SingleObserver.onSuccess directly, so Single results reach this method
     * without the null filter in process.
     */
    public abstract void onSuccess(T result);

    public abstract void onFail(XFIError error, Throwable throwable);

    /**
     * No-op by default; subclasses override it for cleanup after success or failure.
     */
    public void onFinal(boolean isSuccess) {

    }
}
