/*
 * Builds the HTTP configuration handed to XLinkHttpRetrofit.init. The XLink response converter and
 * error-body parser are always registered, and optional compat extras are added through chained
 * setters.
 */
package cn.aldevia.api.retrofit

import cn.aldevia.api.http.base.IAuthProcessor
import cn.aldevia.http.core.HttpConfig
import io.reactivex.Scheduler

/**
 * 最后具体项目中构造并单例提供初始化参数对象
 *
 * 对外使用对象
 */
class XLinkHttpConfig : HttpConfig {

    /**
     * 鉴权处理器
     */
    internal lateinit var authProcessor: IAuthProcessor

    constructor() : super()

    constructor(config: HttpConfig) : super(config)

    /**
     * Runs after whichever super constructor was called, so both constructors register the two
     * defaults.
     */
    init {
        // 默认添加
        addHttpResponseConvertor(XLinkRetrofitResponseConverter())
        // 默认添加
        addHttpErrorStringResponseProcessor(XLinkErrorBodyStringProcessor())
    }

    /**
     * Must be called before XLinkHttpRetrofit.init, which reads the lateinit authProcessor and
     * throws if it was never set.
     */
    fun setAuthProcessor(processor: IAuthProcessor): XLinkHttpConfig {
        this.authProcessor = processor
        return this
    }

    /* 兼容 http 返回统一拼接 字段 status 包含 code */
    fun setCompatStatusResponse(): XLinkHttpConfig {
        addHttpResponseConvertor(StatusCompatRetrofitResponseConverter())
        return this
    }

    /**
     * 兼容 精装项目中使用 home_server 相关的访问path
     */
    fun setCompatHomeServerApi(): XLinkHttpConfig {
        addHttpRequestInterceptor(XLinkHomeServerRequestInterceptor())
        return this;
    }


    fun setRxMainScheduleSupport(): XLinkHttpConfig {
        try {
            // Reflection avoids a compile-time RxAndroid dependency; if the class is missing, the
            // error is printed and the config is returned unchanged.
            val androidSchedulersClass = Class.forName("io.reactivex.android.schedulers.AndroidSchedulers")
            val mainThreadMethod = androidSchedulersClass.getDeclaredMethod("mainThread")
            val scheduler = mainThreadMethod.invoke(null)
            setHttpRxMainScheduler(scheduler as Scheduler)
            println("auto set rx main scheduler success!")
        } catch (e: Exception) {
            System.err.println("auto set rx main scheduler fail! => $e")
        }
        return this;
    }

}
