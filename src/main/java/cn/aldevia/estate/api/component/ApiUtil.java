/*
 * Adapts Retrofit calls whose body is a String into RxJava Observables. Every converter starts
 * from wrapRxRawCall, may map the body through the default Gson held by the Restful singleton, and
 * ends with the RxSchedulers transformer. Helpers for request JSON and int parsing sit alongside.
 */
package cn.aldevia.estate.api.component;

import android.util.Log;

import androidx.annotation.NonNull;

import cn.aldevia.api.base.Restful;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import java.lang.reflect.Type;

import retrofit2.Call;

public class ApiUtil {

    public static String toJsonRequest(Object request) {
        return Restful.getInstance().toJsonRequest(request);
    }

    @NonNull
    public static Observable<String> toRawRxObserver(@NonNull Call<String> call) {
        return wrapRxRawCall(call)
                .compose(RxSchedulers.applySchedulers());
    }

    @NonNull
    public static <T> Observable<T> toGenericRxObserver(@NonNull Call<String> call, @NonNull final Type type) {
        return wrapRxRawCall(call)
                .map(new Function<String, T>() {
                    @Override
                    public T apply(String json) throws Exception {
                        return Restful.getInstance().getDefaultGson().fromJson(json, type);
                    }
                })
                .compose(RxSchedulers.applySchedulers());
    }

    @NonNull
    public static <T> Observable<T> toRxObserver(@NonNull Call<String> call, @NonNull final Class<T> clazz) {
        // A String target skips Gson so the body arrives untouched; the unchecked cast holds
        // because T is String in this branch.
        if (clazz == String.class) {
            return (Observable<T>) toRawRxObserver(call);
        }

        // The URL is read before subscribing so the error log below can name the request.
        final String url = call.request().url().toString();
        return wrapRxRawCall(call)
                .map(new Function<String, T>() {
                    @Override
                    public T apply(String json) throws Exception {
                        try {
                            return Restful.getInstance().getDefaultGson().fromJson(json, clazz);
                        } catch (Exception e) {
                            // Parse failures log the URL and the full body under tag fromJson,
                            // then rethrow wrapped so the Observable ends in onError.
                            Log.e("fromJson", "request url=" + url);
                            Log.e("fromJson", json);
                            throw new RuntimeException(e);
                        }
                    }
                })
                .compose(RxSchedulers.applySchedulers());
    }

    /**
     * 用于解析顶层数据类型为ArrayList泛型的情况
     * type 参考 new TypeToken<ArrayList<String>>() {}.getType();
     */
    public static <T> Observable<T> toListRxObserver(@NonNull Call<String> call, @NonNull final Type classOfT) {
        return wrapRxRawCall(call)
                .map(new Function<String, T>() {
                    @Override
                    public T apply(String json) throws Exception {
                        return Restful.getInstance().getDefaultGson().fromJson(json, classOfT);
                    }
                })
                .compose(RxSchedulers.applySchedulers());
    }

    @NonNull
    public static <T> Observable<T> wrapRxRawCall(@NonNull Call<T> call) {
        return new CallObservable<T>(call);
    }

    /**
     * Throws NumberFormatException for text that is not a whole decimal int: "42" gives 42, but
     * "4.2" or "3000000000" fails.
     */
    public static int toInt(@NonNull String intValue) {
        return Integer.valueOf(intValue).intValue();
    }

}
