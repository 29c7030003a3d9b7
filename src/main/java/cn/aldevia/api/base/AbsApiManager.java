package cn.aldevia.api.base;

import androidx.annotation.NonNull;

import java.util.HashMap;
import java.util.Map;

import retrofit2.Retrofit;

/**
 * @desc : base api manager
 */
public abstract class AbsApiManager {
    protected AbsApiManager() {
    }

    /*
     * 缓存构建好的 Api 实例;
     * key 为接口类的 canonical name
     */
    private Map<String, Object> apiInterfaces = new HashMap<>();
    /**
     * Set only once, by the first initRetrofit call. Later calls never replace it.
     */
    private Retrofit defaultRetrofit;

    /**
     * 获取所有的需要具现化的 ApiInterface
     *
     * @return 无需具现化 api interface 的子类, 返回一个空的数组即可
     */
    @NonNull
    protected abstract Class[] getApiInterfacesClazz();

    /**
     * 初始化 Retrofit
     */
    protected synchronized void initRetrofit(@NonNull Retrofit retrofit) {
        // Only the first Retrofit passed in is kept. A different Retrofit given later is ignored,
        // and the interfaces are built again from the first one.
        if (this.defaultRetrofit == null) {
            this.defaultRetrofit = retrofit;
        }
        Class[] classes = getApiInterfacesClazz();
        for (int i = 0, len = classes.length; i < len; i++) {
            final Class clazz = classes[i];
            // Keyed by canonical name, so a second call replaces the cached instance for the same
            // interface rather than adding another one.
            apiInterfaces.put(clazz.getCanonicalName(), defaultRetrofit.create(clazz));
        }
    }

    /**
     * 获取 api 具现实类
     *
     * @param apiInterfaceClazz api 接口类
     * @param <T>               泛型
     * @return T api 具现实列
     */
    public <T> T getApiInterface(@NonNull Class<T> apiInterfaceClazz) {
        // Throws until initRetrofit has run. After that, it returns null for any interface not
        // listed by getApiInterfacesClazz.
        assertDefaultRetrofit();
        return (T) apiInterfaces.get(apiInterfaceClazz.getCanonicalName());
    }

    /**
     * 确保 {@link Retrofit} 存在值
     */
    private void assertDefaultRetrofit() {
        if (defaultRetrofit == null) throw new IllegalStateException("you have to call initRetrofit() method first!");
    }
}
