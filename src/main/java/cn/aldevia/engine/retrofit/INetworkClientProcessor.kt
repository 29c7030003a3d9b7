package cn.aldevia.engine.retrofit

import okhttp3.OkHttpClient

/**
 *  @description  : Http构建client前代理处理器
 */
interface INetworkClientProcessor {

    /**
     * http构建client前处理器
     */
    fun processorClient(builder: OkHttpClient.Builder)
}
