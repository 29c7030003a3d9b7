/*
 * Assembles the OkHttp client and Retrofit builder with the access-token and body-logging
 * interceptors, creates the default XLinkHttpConfig, and wires both into Restful. Callers build a
 * Retrofit from createDefaultRetrofitBuilder, then pass it together with a config to init.
 */
package cn.aldevia.api.retrofit

import cn.aldevia.api.http.base.IAuthProcessor
import cn.aldevia.api.http.base.XLinkHttp
import cn.aldevia.engine.retrofit.DefaultRetrofitLogInterceptor
import cn.aldevia.engine.retrofit.INetworkClientProcessor
import cn.aldevia.engine.retrofit.Restful
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import retrofit2.Retrofit

class XLinkHttpRetrofit private constructor() {

    companion object {
        /**
         * 提供基础参数创建一个内部封装好 日志、AccessToken 的 retrofit 实例
         * @param baseUrl
         * @param clientProcessor 业务拦截处理器
         * @param networkInterceptors
         *
         * 使用示例
         * XLinkHttpRetrofit.createDefaultRetrofitBuilder(BuildConfig.API_HOST, object : IProcessor())
         *                  .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
         *                  .addConverterFactory(GsonConverterFactory.create())
         */
        @JvmOverloads
        @JvmStatic
        fun createDefaultRetrofitBuilder(baseUrl: String, clientProcessor: INetworkClientProcessor?, networkInterceptors: List<Interceptor>? = null): Retrofit.Builder {
            // No auth processor is passed here, so the token interceptor runs without a custom
            // IAuthProcessor.
            val client = createDefaultOkhttpClientBuilder(clientProcessor, networkInterceptors).build()
            return Restful.getInstance().createRetrofitBuilder(baseUrl, null, client)
        }

        /**
         * 内部封装好 AccessToken、日志等拦截器的 OkhttpClient builder
         */
        @JvmStatic
        @JvmOverloads
        fun createDefaultOkhttpClientBuilder(processor: INetworkClientProcessor?, interceptors: List<Interceptor>? = null, authProcessor: IAuthProcessor? = null): OkHttpClient.Builder {
            // OkHttp runs application interceptors in the order they are added, so the token
            // interceptor wraps the log interceptor. Every request it forwards, including one
            // rebuilt with a new token, is logged with full bodies.
            return Restful.getInstance().createOkhttpClientBuilder(processor, interceptors)
                    .addInterceptor(DefaultRetrofitAccessTokenInterceptor(authProcessor))
                    .addInterceptor(DefaultRetrofitLogInterceptor().setLevel(DefaultRetrofitLogInterceptor.Level.BODY))
        }

        @JvmStatic
        fun createDefaultXLinkHttpConfig(): XLinkHttpConfig {
            return XLinkHttpConfig(Restful.createDefaultHttpConfig())
        }

        @JvmStatic
        fun init(retrofit: Retrofit, config: XLinkHttpConfig) {
            // Restful is initialised first, then the auth processor is copied into XLinkHttp; this
            // throws if setAuthProcessor was never called on the config.
            Restful.init(retrofit, config)
            // 设置鉴权处理器
            XLinkHttp.xLinkAuthProcessor = config.authProcessor
        }
    }

}
