package cn.aldevia.http.core

import cn.aldevia.http.core.interfaces.IHttpHandler
import cn.aldevia.http.core.interfaces.IHttpResponseConvertor
import io.reactivex.Scheduler

/**
 * Supplies the request handler and optional scheduler used by HttpCore.
 */
interface IHttpCore {

    /**
     * http请求处理器，统一的执行对象请求并获取HttpResponse的发起者,例如OkHttp
     */
    val httpHandler: IHttpHandler

    /**
     * 响应和错误转换器
     */
    @Deprecated("不再使用，该功能内置，推荐直接使用解析方法处理", replaceWith = ReplaceWith("HttpCore.parseHttpResponse"))
    val httpResponseConvertors: List<IHttpResponseConvertor>

    /**
     * 非阻塞请求中，默认的事件执行线程，默认为空
     */
    val httpRxMainScheduler: Scheduler?
        get() = null

}
