/*
 * Lazy singleton for user-related services: the general user API, the space-user API and the
 * third-party API. The private constructor builds its Retrofit through RetrofitHelper. Each getter
 * requests one of the three interface types listed in getApiInterfacesClazz from the base class.
 */
package cn.aldevia.estate.api.modules.user;

import androidx.annotation.NonNull;

import cn.aldevia.api.apis.IThirdPartyApi;
import cn.aldevia.api.apis.IUserApi;
import cn.aldevia.api.base.AbsApiManager;
import cn.aldevia.estate.api.component.RetrofitHelper;
import cn.aldevia.estate.api.interfaces.estate.ISpaceUserApi;

public class EstateUserApiManager extends AbsApiManager {

    /**
     * The nested holder gives lazy, thread-safe creation through JVM class initialization on the
     * first getInstance call.
     */
    private static final class Holder {
        private static final EstateUserApiManager INSTANCE = new EstateUserApiManager();
    }

    public static EstateUserApiManager getInstance() {
        return Holder.INSTANCE;
    }

    private EstateUserApiManager() {
        initRetrofit(RetrofitHelper.buildRetrofit());
    }

    @NonNull
    @Override
    protected Class[] getApiInterfacesClazz() {
        return new Class[] {
                IUserApi.class,
                ISpaceUserApi.class,
                IThirdPartyApi.class
        };
    }

    @NonNull
    public IUserApi getUserApi() {
        return getApiInterface(IUserApi.class);
    }

    @NonNull
    public ISpaceUserApi getSpaceUserApi() {
        return getApiInterface(ISpaceUserApi.class);
    }

    @NonNull
    public IThirdPartyApi getThirdPartyApi() {
        return getApiInterface(IThirdPartyApi.class);
    }
}
