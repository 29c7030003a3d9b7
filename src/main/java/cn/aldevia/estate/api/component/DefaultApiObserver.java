/*
 * Adapts RxJava Observable and Single subscriptions into a success or failure callback pair for
 * API calls. onNext can turn a null value into a failure. onError unwraps composite errors and
 * converts the throwable into an Error through XFErrorHandler, using the module tag.
 * onFinal(false) follows each failure, and onFinal(true) follows onComplete. Subclasses supply
 * onSuccess and onFail.
 */
package cn.aldevia.estate.api.component;

import cn.aldevia.api.model.common.Error;
import cn.aldevia.xmaf.framework.core.error.XFErrorHandler;
import cn.aldevia.xmaf.framework.core.error.model.XFError;

import io.reactivex.Observer;
import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;
import io.reactivex.exceptions.CompositeException;
import io.reactivex.functions.Consumer;
import io.reactivex.plugins.RxJavaPlugins;

@Deprecated
public abstract class DefaultApiObserver<T> implements Observer<T>, SingleObserver<T> {

    private static boolean debug = false;

    static {
        // Runs once when the class is first loaded and sets the process-wide RxJava error handler,
        // replacing any handler set earlier; undeliverable errors are then only printed.
        RxJavaPlugins.setErrorHandler(new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                throwable.printStackTrace();
            }
        });
    }

    private String moduleTag = null;
    private String apiResource = "";
    private boolean parseHttpCode = true;
    private boolean filterNullBody = false;

    public static void setDebug(boolean debug) {
        DefaultApiObserver.debug = debug;
    }

    /**
     * Uses no module tag and turns on HTTP code parsing; the no-argument constructor passes true
     * here, so null filtering is on by default.
     */
    public DefaultApiObserver(boolean filterNullBody) {
        this(null, true, filterNullBody);
    }

    public DefaultApiObserver() {
        this(true);
    }

    public DefaultApiObserver(String moduleTag) {
        this(moduleTag, true, true);
    }

    public DefaultApiObserver(String moduleTag, boolean parseHttpCode, boolean filterNullBody) {
        this.moduleTag = moduleTag;
        this.parseHttpCode = parseHttpCode;
        this.filterNullBody = filterNullBody;
    }

    @Deprecated
    public void setApiResource(String apiResource) {
        this.apiResource = apiResource;
    }

    @Deprecated
    public String getApiResource() {
        return apiResource;
    }

    @Override
    public void onSubscribe(Disposable d) {

    }

    @Override
    public void onNext(T t) {
        // Only the Observable path reaches this check, because a Single calls onSuccess directly
        // and so bypasses the null filter.
        if(filterNullBody) {
            if(t != null) {
                onSuccess(t);
            } else {
                onError(new NullPointerException("result is null"));
            }
        } else {
            onSuccess(t);
        }
    }

    @Override
    public abstract void onSuccess(T t);

    /**
     * For a composite holding [IOException, TimeoutException], only the IOException is parsed; an
     * empty composite is parsed as it is.
     */
    @Override
    public void onError(Throwable e) {
        // Report the first cause of a composite error
        if(e instanceof CompositeException) {
            CompositeException ce = (CompositeException) e;
            e = ce;
            if(ce.getExceptions() != null && ce.getExceptions().size() > 0) {
                e = ce.getExceptions().get(0);
            }
        }
        XFError xfError = XFErrorHandler.parseError(e);
        // Lets the processor registered for moduleTag reshape the parsed error; moduleTag may be
        // null.
        XFError xfErrorWithModuleProcessor = XFErrorHandler.parseErrorWithModuleProcessor(moduleTag, xfError);
        if("-7001995".equals(xfErrorWithModuleProcessor.getErrorCodeStr())){
            e.printStackTrace();
        }
        Error error = new Error(xfErrorWithModuleProcessor);

        // onFail always runs before onFinal(false), so cleanup in onFinal sees the failure already
        // handled.
        onFail(error, e);
        onFinal(false);
    }

    /**
     * A Single never calls onComplete, so for Singles onFinal(true) is not reached on success.
     */
    @Override
    public void onComplete() {
        onFinal(true);
    }


    public abstract void onFail(Error err, Throwable throwable);

    public void onFinal(boolean success) {
    }
}
