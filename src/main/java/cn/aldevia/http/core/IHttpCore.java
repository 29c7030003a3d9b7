package cn.aldevia.http.core;

import java.util.List;

import cn.aldevia.http.core.interfaces.IHttpHandler;
import cn.aldevia.http.core.interfaces.IHttpResponseConvertor;
import io.reactivex.Scheduler;

/**
 * Supplies the request handler and optional scheduler used by HttpCore.
 * Declared in Java (was IHttpCore.kt) so Kotlin callers may use httpHandler and getHttpRxMainScheduler() alike.
 */
public interface IHttpCore {

    /**
     * http请求处理器，统一的执行对象请求并获取HttpResponse的发起者,例如OkHttp
     */
    IHttpHandler getHttpHandler();

    /**
     * 响应和错误转换器
     * @deprecated 不再使用，该功能内置，推荐直接使用解析方法处理 (HttpCore.parseHttpResponse)
     */
    @Deprecated
    List<IHttpResponseConvertor> getHttpResponseConvertors();

    /**
     * 非阻塞请求中，默认的事件执行线程，默认为空
     */
    default Scheduler getHttpRxMainScheduler() { return null; }

}
