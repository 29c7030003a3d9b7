/*
 * Process-wide singleton that builds its Retrofit setup once through RetrofitHelper. It hands out
 * the IOtherApi and IPluginApi service interfaces through the inherited getApiInterface.
 */
package cn.aldevia.estate.api.modules.base;

import androidx.annotation.NonNull;

import cn.aldevia.api.apis.IOtherApi;
import cn.aldevia.api.apis.IPluginApi;
import cn.aldevia.api.base.AbsApiManager;
import cn.aldevia.estate.api.component.RetrofitHelper;

public class BaseApiManager extends AbsApiManager {

    /**
     * Holder idiom: the JVM initializes this nested class, and so builds INSTANCE, only on the
     * first getInstance call. Class initialization is thread-safe, so no locking is needed.
     */
    private static final class Holder {

        private static final BaseApiManager INSTANCE = new BaseApiManager();
    }

    public static BaseApiManager getInstance() {
        return Holder.INSTANCE;
    }

    /**
     * The constructor is private, so the Holder instance is the only one, and initRetrofit runs
     * exactly once, when that instance is built.
     */
    private BaseApiManager() {
        initRetrofit(RetrofitHelper.buildRetrofit());
    }

    @NonNull
    @Override
    protected Class[] getApiInterfacesClazz() {
        return new Class[] {
                IOtherApi.class,
                IPluginApi.class
        };
    }

    @NonNull
    public IOtherApi getOtherApi() {
        return getApiInterface(IOtherApi.class);
    }

    @NonNull
    public IPluginApi getPluginApi() {
        return getApiInterface(IPluginApi.class);
    }
}
