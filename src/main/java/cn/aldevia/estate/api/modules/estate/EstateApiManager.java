/*
 * Lazy singleton serving the estate-side interfaces: estate, smart access, house and geography.
 * The private constructor passes a Retrofit built by RetrofitHelper to initRetrofit. Each getter
 * then asks the base class for one of the four interface types listed in getApiInterfacesClazz.
 */
package cn.aldevia.estate.api.modules.estate;

import androidx.annotation.NonNull;

import cn.aldevia.api.base.AbsApiManager;
import cn.aldevia.estate.api.IEstateApi;
import cn.aldevia.estate.api.component.RetrofitHelper;
import cn.aldevia.estate.api.interfaces.estate.IGeographyApi;
import cn.aldevia.estate.api.interfaces.estate.IHouseApi;
import cn.aldevia.estate.api.interfaces.estate.ISmartAccessApi;

public class EstateApiManager extends AbsApiManager {

    private static class Holder {

        /**
         * Assigned once, when Holder is initialized on the first getInstance call, which gives
         * lazy creation without locking.
         */
        private static EstateApiManager instance = new EstateApiManager();
    }

    public static EstateApiManager getInstance() {
        return Holder.instance;
    }

    private EstateApiManager() {
        initRetrofit(RetrofitHelper.buildRetrofit());
    }

    /**
     * Each getter below requests one of exactly these four types.
     */
    @NonNull
    @Override
    protected Class[] getApiInterfacesClazz() {
        return new Class[] {
                IEstateApi.class,
                ISmartAccessApi.class,
                IHouseApi.class,
                IGeographyApi.class
        };
    }

    @NonNull
    public IEstateApi getApplicationApi() {
        return getApiInterface(IEstateApi.class);
    }

    @NonNull
    public ISmartAccessApi getSmartAccessApi() {
        return getApiInterface(ISmartAccessApi.class);
    }

    @NonNull
    public IHouseApi getHouseApi() {
        return getApiInterface(IHouseApi.class);
    }

    @NonNull
    public IGeographyApi getGeographyApi() {
        return getApiInterface(IGeographyApi.class);
    }
}
