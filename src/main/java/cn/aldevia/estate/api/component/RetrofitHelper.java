/*
 * Holds one process-wide Retrofit that setDefaultRetrofit must store before create builds service
 * proxies from it, or create dereferences null.
 */
package cn.aldevia.estate.api.component;

import androidx.annotation.NonNull;

import retrofit2.Retrofit;

public class RetrofitHelper {

    private static Retrofit sDefaultRetrofit;

    public static void setDefaultRetrofit(@NonNull Retrofit retrofit) {
        sDefaultRetrofit = retrofit;
    }

    public static Retrofit buildRetrofit() {
        return sDefaultRetrofit;
    }

    public static <T> T create(Class<T> service) {
        return buildRetrofit().create(service);
    }

}
