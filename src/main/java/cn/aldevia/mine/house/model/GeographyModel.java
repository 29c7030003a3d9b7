/*
 * Singleton that supplies city data to the house screens. getAllCities fetches every city from the
 * server, converts the entries to City objects and keeps a soft-referenced cache, so repeat calls
 * can answer at once. getCity chains two asynchronous steps: it reverse-geocodes a latitude and
 * longitude into address text, then asks the server for that address's geography details. It
 * builds a City from the first match. Both methods report only through the OnResponseCallback they
 * are given.
 */
package cn.aldevia.mine.house.model;

import android.content.Context;

import cn.aldevia.api.base.EntityConverter;
import cn.aldevia.api.http.model.geographyapi.GeographyDetail;
import cn.aldevia.api.http.model.geographyapi.request.RequestGeographyGetGeographyDetail;
import cn.aldevia.api.http.model.geographyapi.response.ResponseGeographyGetAllCities;
import cn.aldevia.api.model.common.Error;
import cn.aldevia.base.interfaces.OnResponseCallback;
import cn.aldevia.base.model.BaseModel;
import cn.aldevia.base.utils.LogUtil;
import cn.aldevia.estate.api.component.DefaultApiObserver;
import cn.aldevia.estate.api.modules.estate.EstateApiRepository;
import cn.aldevia.mine.api.converter.GeographyDetail2CityConverter;
import cn.aldevia.tools.helper.location.LocationHelper;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import java.lang.ref.SoftReference;
import java.util.ArrayList;
import java.util.List;

public class GeographyModel extends BaseModel {

    /**
     * A soft reference lets the garbage collector drop the converted list under memory pressure.
     * Once the reference is cleared, getAllCities goes back to the server.
     */
    private SoftReference<List<City>> cacheCities = null;

    /**
     * Holder idiom: the instance is created when Holder is first touched, and JVM class
     * initialization ensures that happens once.
     */
    private static class Holder {
        private static final GeographyModel sInstance = new GeographyModel();
    }

    private GeographyModel(){}

    public static GeographyModel getInstance(){
        return GeographyModel.Holder.sInstance;
    }

    public void getAllCities(final OnResponseCallback<List<City>> callback){
        // A cache hit answers synchronously with a copy, so callers may change their list without
        // altering the cache.
        if (cacheCities != null && cacheCities.get() != null){
            callback.onSuccess(new ArrayList<>(cacheCities.get()));
        }else {
            EstateApiRepository.getInstance().postGeographyGetAllCities()
                    .map(new Function<ResponseGeographyGetAllCities, List<City>>() {
                        @Override
                        public List<City> apply(ResponseGeographyGetAllCities responseGeographyGetAllCities) throws Exception {
                            List<City> cities = EntityConverter.getConverter(GeographyDetail2CityConverter.class)
                                    .convertList(responseGeographyGetAllCities.list);
                            // The cache is filled only after a successful conversion, and the
                            // caller receives its own copy rather than the cached list.
                            cacheCities = new SoftReference<>(cities);
                            return new ArrayList<>(cities);
                        }
                    }).subscribe(new DefaultApiObserver<List<City>>() {
                @Override
                public void onSuccess(List<City> list) {
                    callback.onSuccess(list);
                }

                @Override
                public void onFail(Error error, Throwable throwable) {
                    // Failures reach the caller as an empty list through onSuccess. This method
                    // therefore never calls onFailed, and an error looks the same as a server with
                    // no cities; the error itself is only logged.
                    callback.onSuccess(new ArrayList<>());//失败时也返回成功
                    LogUtil.e("请求城市列表结果失败：" + error.toString());
                }
            });
        }
    }

    public void getCity(final Context context,double latitude,double longitude,final OnResponseCallback<City> callback){
        // Step one wraps the callback-based reverse geocoding in an Observable and emits the
        // resolved address. A location failure becomes an Error that skips the server step and
        // lands in onFail below.
        Observable.create(new ObservableOnSubscribe<String>() {
            @Override
            public void subscribe(final ObservableEmitter<String> emitter) throws Exception {
                LocationHelper.getInstance().getAddress(context.getApplicationContext(), latitude, longitude, new OnResponseCallback<String>() {
                    @Override
                    public void onSuccess(String data) {
                        emitter.onNext(data);
                    }

                    @Override
                    public void onFailed(int code, String msg) {
                        emitter.onError(new Error(msg, code));
                    }
                });
            }
        })
                .flatMap(new Function<String, ObservableSource<List<GeographyDetail>>>() {
                    @Override
                    public ObservableSource<List<GeographyDetail>> apply(String address) throws Exception {
                        // Step two sends the address text to the server to look up its geography
                        // details.
                        RequestGeographyGetGeographyDetail request = new RequestGeographyGetGeographyDetail(address);
                        return EstateApiRepository.getInstance().postGeographyGetGeographyDetail(request);
                    }
                })
                .subscribe(new DefaultApiObserver<List<GeographyDetail>>() {
                    @Override
                    public void onSuccess(List<GeographyDetail> geographyDetailList) {
                        // No match yields a null City through onSuccess rather than a failure, so
                        // callers must check for null.
                        if (geographyDetailList == null || geographyDetailList.isEmpty()) {
                            callback.onSuccess(null);
                            return;
                        }
                        // Only the first detail is used; any further matches are ignored.
                        GeographyDetail geographyDetail = geographyDetailList.get(0);
                        City city = new City(geographyDetail.cityCode, geographyDetail.cityName
                                , geographyDetail.provinceCode, geographyDetail.provinceName);
                        callback.onSuccess(city);
                    }

                    @Override
                    public void onFail(Error e, Throwable throwable) {
                        callback.onFailed(e.getErrorCode(), e.getErrorMessage());
                    }
                });
    }


}
