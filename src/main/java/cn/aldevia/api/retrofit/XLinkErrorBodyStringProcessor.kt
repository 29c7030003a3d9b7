package cn.aldevia.api.retrofit

import cn.aldevia.api.http.base.XLinkHttp
import cn.aldevia.http.core.interfaces.IHttpErrorBodyStringProcessor
import cn.aldevia.xmaf.framework.core.error.model.XFError

/**
 * name: 解析具体 http 接口的错误
 * description: 具体 XLink Http 返回错误字符串解析
 */
class XLinkErrorBodyStringProcessor: IHttpErrorBodyStringProcessor {

    /**
     * Returns whatever XLinkHttp.parseError gives back, which may be null.
     */
    override fun parseErrorBodyString(errorStr: String): XFError? {
        // 仅用于解析 调用具体 http 接口返回的错误
        return XLinkHttp.parseError(errorStr)
    }
}
