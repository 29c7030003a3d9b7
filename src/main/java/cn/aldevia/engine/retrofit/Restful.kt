/*
 * Sets up one process-wide Retrofit, builds the Retrofit and OkHttp builders that produce it, and
 * turns failed responses into XFError values. init must run before getRetrofit or
 * HttpCore.getInstance, because it hands the HttpConfig to HttpCore and stores the Retrofit in
 * companion state shared by every caller. The client made by createOkhttpClientBuilder is what
 * createRetrofitBuilder attaches. For errors, getErrorFromResponse reads a copy of the raw body
 * and the status code with its message, and HttpCore then parses the body or falls back to the
 * code.
 */
package cn.aldevia.engine.retrofit

import cn.aldevia.http.core.HttpConfig
import cn.aldevia.http.core.HttpCore
import cn.aldevia.http.core.component.JsonParser
import cn.aldevia.xmaf.framework.core.error.model.XFError

import com.google.gson.Gson

import java.nio.charset.Charset
import java.util.concurrent.TimeUnit

import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.ResponseBody

import retrofit2.Converter
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.converter.scalars.ScalarsConverterFactory

class Restful private constructor() {

    companion object {

        /**
         * Stays null until init runs; getRetrofit throws IllegalArgumentException while it is.
         */
        private var _retrofit: Retrofit? = null
        private val _instance = Restful()

        /**
         * 返回 Restful 实例对象.
         */
        @JvmStatic
        fun getInstance(): Restful {
            return _instance
        }

        /**
         * 返回 Retrofit 实例.
         */
        @JvmStatic
        fun getRetrofit(): Retrofit {
            _retrofit ?: throw IllegalArgumentException("retrofit未被初始化")

            return _retrofit!!
        }

        /**
         * 创建默认配置的 HttpConfig.
         */
        @JvmStatic
        fun createDefaultHttpConfig(): HttpConfig {
            return HttpConfig().apply {
                // Each call returns a fresh config, so convertors a caller adds later are inserted
                // in front of this default and are tried first.
                addHttpResponseConvertor(DefaultRetrofitResponseConvertor())
                setHttpHandler(DefaultRetrofitHttpHandler())
            }
        }

        /**
         * 初始化.
         */
        @JvmStatic
        fun init(retrofit: Retrofit, httpConfig: HttpConfig) {
            // HttpCore only stores the config here; HttpCore.getInstance builds it later, and that
            // build throws if no handler was set.
            HttpCore.init(httpConfig)

            this._retrofit = retrofit
        }
    }

    @Deprecated(message = "不再使用此方法", replaceWith = ReplaceWith("JsonParser.getDefaultGson()", "cn.aldevia.http.core.component.JsonParser"))
    fun getDefaultGson(): Gson {
        return JsonParser.getDefaultGson()
    }

    /**
     * 创建 Retrofit Builder.
     */
    fun createRetrofitBuilder(baseUrl: String, factories: List<Converter.Factory?>?,
                              client: OkHttpClient): Retrofit.Builder {
        // Retrofit asks converter factories in registration order, so scalar types such as String
        // go to the scalars factory before Gson, and the caller's factories come after both.
        val retrofitBuilder = Retrofit.Builder()
            .baseUrl(baseUrl)
            .addConverterFactory(ScalarsConverterFactory.create())
            .addConverterFactory(GsonConverterFactory.create(JsonParser.getDefaultGson()))

        factories?.forEach {
            it?.let { retrofitBuilder.addConverterFactory(it) }
        }

        retrofitBuilder.client(client)

        return retrofitBuilder
    }

    /**
     * 创建 Okhttp Client Builder.
     */
    fun createOkhttpClientBuilder(processor: INetworkClientProcessor?,
                                  interceptors: List<Interceptor?>?): OkHttpClient.Builder {

        val clientBuilder = OkHttpClient.Builder()

        // The processor runs first, so the fixed 20-second connect, write and read timeouts below
        // replace any timeouts it set.
        processor?.processorClient(clientBuilder)


        interceptors?.forEach {
            it?.let { clientBuilder.addInterceptor(it) }
        }

        clientBuilder.connectTimeout(20, TimeUnit.SECONDS)
        clientBuilder.writeTimeout(20, TimeUnit.SECONDS)
        clientBuilder.readTimeout(20, TimeUnit.SECONDS)

        return clientBuilder
    }

    @Deprecated("废弃此方法，使用okhttp client builder的创建方法代替",
        ReplaceWith("createOkhttpClientBuilder"))
    fun createOkHttpClient(processor: INetworkClientProcessor?,
                                  interceptors: List<Interceptor?>?): OkHttpClient {
        // 不设置超时时间
        val clientBuilder = OkHttpClient.Builder()

        processor?.processorClient(clientBuilder)

        interceptors?.forEach {
            it?.let { clientBuilder.addInterceptor(it) }
        }

        return clientBuilder.build()
    }

    /**
     * 从 Response 中解析错误信息.
     */
    fun getErrorFromResponse(targetResponse: Any?, emptyWithHttpCode: Boolean = true): XFError {
        // Example: a failed Retrofit 404 whose body no processor recognizes gives
        // XFError.createError("404", message), with the raw body kept in extraData.
        val errorStr = getErrorBodyStringFromResponse(targetResponse)
        val httpCode = getHttpCodeWithErrorMessageFromResponse(targetResponse)

        return HttpCore.getInstance().parseHttpErrorBodyString(errorStr, true, httpCode.first, httpCode.second)
            .apply { extraData = errorStr }
    }

    @Deprecated("已废弃使用，推荐使用其它方法代替", ReplaceWith("getHttpCodeWithErrorMessageFromResponse"))
    fun getHttpCodeErrorFromResponse(targetResponse: Any?): XFError {
        return XFError("-7001999", targetResponse?.toString() ?: "无法从response中解析出错误信息")
    }

    /**
     * 获取response中的错误码以及错误信息。
     */
    fun getHttpCodeWithErrorMessageFromResponse(targetResponse: Any?): Pair<String, String> {
        // Any other input, null included, yields code "0"; that code is non-empty, so it is still
        // used to build the error when the body cannot be parsed.
        return when (targetResponse) {
            is Response<*> -> {
                Pair<String, String>(targetResponse.code().toString(), targetResponse.message())
            }
            is okhttp3.Response -> {
                Pair<String, String>(targetResponse.code().toString(), targetResponse.message())
            }
            else -> {
                Pair<String, String>("0", targetResponse?.toString() ?: "无法从response中解析出错误信息")
            }
        }
    }

    /**
     * 从 Response 中读取 Error Body String.
     */
    fun getErrorBodyStringFromResponse(targetResponse: Any?): String? {
        // Only failed Retrofit responses are read, while an okhttp3.Response has its body read
        // whatever its status.
        if (targetResponse is Response<*>) {
            if (!targetResponse.isSuccessful) {
                // 请求错误
                return try {
                    cloneResponseBodyString(targetResponse.errorBody())
                } catch (e: Exception) {
                    null
                }
            }
        } else if (targetResponse is okhttp3.Response) {
            return try {
                cloneResponseBodyString(targetResponse.body())
            } catch (e: Exception) {
                null
            }
        }

        return null
    }

    fun cloneResponseBodyString(body: ResponseBody?): String? {
        return try {
            val source = body!!.source()
            // Buffers the whole body and reads a clone, so the buffered bytes stay available to
            // later readers; a null body or read failure ends in null.
            source.request(Long.MAX_VALUE)
            source.buffer().clone().readString(Charset.forName("UTF-8"))
        } catch (e: Exception) {
            null
        }
    }
}
