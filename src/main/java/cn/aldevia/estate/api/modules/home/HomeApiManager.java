/*
 * Lazy singleton serving smart-home interfaces plus one composite. After initRetrofit, the
 * constructor fetches five interfaces and wraps them in a CombineHomeApiImpl, which
 * getHomeActionApi returns as ICombineHomeApi. The link and device getters still ask the base
 * class directly on each call.
 */
package cn.aldevia.estate.api.modules.home;

import androidx.annotation.NonNull;

import cn.aldevia.api.apis.IDeviceApi;
import cn.aldevia.api.apis.IHomeApi;
import cn.aldevia.api.base.AbsApiManager;
import cn.aldevia.estate.api.bridge.home.CombineHomeApiImpl;
import cn.aldevia.estate.api.component.RetrofitHelper;
import cn.aldevia.estate.api.interfaces.home.ICombineHomeApi;
import cn.aldevia.estate.api.interfaces.home.ISHHomeApi;
import cn.aldevia.estate.api.interfaces.home.ISHHomeLinkApi;
import cn.aldevia.estate.api.interfaces.home.ISHProductApi;
import cn.aldevia.estate.api.interfaces.home.ISHSceneApi;

public class HomeApiManager extends AbsApiManager {
    /**
     * Built once in the constructor and returned unchanged by getHomeActionApi.
     */
    private CombineHomeApiImpl combineHomeApi;

    private static class Holder {
        private static final HomeApiManager sInstance = new HomeApiManager();
    }

    public static HomeApiManager getInstance() {
        return Holder.sInstance;
    }

    private HomeApiManager() {
        initRetrofit(RetrofitHelper.buildRetrofit());
        // These lookups run only after initRetrofit above, and every type requested here appears
        // in getApiInterfacesClazz.
        ISHHomeApi dgHomeApi = getApiInterface(ISHHomeApi.class);
        IHomeApi homeListenerApi = getApiInterface(IHomeApi.class);
        ISHProductApi dgProductApi = getApiInterface(ISHProductApi.class);
        ISHHomeLinkApi dgHomeLinkApi = getApiInterface(ISHHomeLinkApi.class);
        ISHSceneApi dgSceneApi = getApiInterface(ISHSceneApi.class);

        // IHomeApi is passed first, ahead of the four SH interfaces, so the argument order differs
        // from the order of the lookups above.
        combineHomeApi = new CombineHomeApiImpl(homeListenerApi, dgHomeApi, dgProductApi, dgHomeLinkApi, dgSceneApi);
    }

    @NonNull
    @Override
    protected Class[] getApiInterfacesClazz() {
        // Six types are listed, one more than the constructor fetches, because IDeviceApi is
        // requested only by getHomeDeviceApi.
        return new Class[] {
                IDeviceApi.class,
                ISHHomeApi.class,
                IHomeApi.class,
                ISHProductApi.class,
                ISHHomeLinkApi.class,
                ISHSceneApi.class
        };
    }


    @NonNull
    public ISHHomeLinkApi getHomeLinkApi() {
        return getApiInterface(ISHHomeLinkApi.class);
    }

    @NonNull
    public IDeviceApi getHomeDeviceApi() {
        return getApiInterface(IDeviceApi.class);
    }

    @NonNull
    public ICombineHomeApi getHomeActionApi() {
        return combineHomeApi;
    }
}
