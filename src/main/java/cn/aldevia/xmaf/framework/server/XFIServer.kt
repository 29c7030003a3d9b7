/*
 * Defines the contract that framework services implement: an id, config loading, lifecycle hooks
 * inherited from XFIServerLifeCycle, a route support check and route invocation returning an
 * XFAsyncAction. The companion builds ready-made XFAsyncAction results that carry a failure. Each
 * factory throws its XFError inside the block given to XFAsyncAction.create, not while the result
 * is being built.
 */
package cn.aldevia.xmaf.framework.server

import cn.aldevia.xmaf.framework.core.async.XFAsyncAction
import cn.aldevia.xmaf.framework.core.error.base.XFBaseErrorCodes
import cn.aldevia.xmaf.framework.core.error.model.XFError
import com.google.gson.JsonObject

/**
 * XMAF服务接口，所有XMAF服务类都必须实现该接口
 *
 * */
interface XFIServer : XFIServerLifeCycle {
    /**
     * 服务ID
     * */
    val id: String

    /**
     * 装载配置
     * */
    fun loadConfig(baseConfig: JsonObject, serverConfig: JsonObject)

    /**
     * 拦截生命周期中某个单独周期失败的异常回调
     * @return true - 表示拦截成功，false：表示不处理
     * */
    fun interceptLifeCycleFailure(params: Map<String, Any>): Boolean

    /**
     * 是否支持该方法路由
     * */
    fun isSupportRouter(router: String): Boolean

    /**
     * 调用服务路由，可传递[XFServerConstant.KEY_GENERIC_REFLECT_TYPE]获得泛型反射类型
     * */
    fun <T> invokeServer(router: String, params: Map<String, Any?>): XFAsyncAction<T>

    companion object {
        /**
         * 创建一个空结果的结果对象（执行时抛出不支持操作的错误）
         * */
        @JvmStatic
        fun <T> createEmptyResult(): XFAsyncAction<T> {
            // Delegates to createErrorUnsupportedOperation with a fixed reason, so the error
            // carries ERROR_UNSUPPORTED_OPERATION.
            return createErrorUnsupportedOperation("这是一个空数据，不支持此操作")
        }

        /**
         * 创建一个错误结果对象
         * @param extraData 错误对象携带的其它数据
         * */
        @JvmStatic
        fun <T> createErrorResult(errorCode: String, extraData: Any? = null): XFAsyncAction<T> {
            return XFAsyncAction.create {
                val xmafError = XFError.createError(errorCode)
                // extraData is set before the throw so that whoever receives the error can read
                // it; passing nothing leaves it null.
                xmafError.extraData = extraData
                throw xmafError
            }
        }

        /**
         * 创建一个错误结果对象
         * @param extraData 错误对象携带的其它数据
         * */
        @JvmStatic
        fun <T> createNullableErrorResult(errorCode: String, extraData: Any? = null): XFAsyncAction<T> {
            // Has the same body as createErrorResult; the two differ only by name.
            return XFAsyncAction.create {
                val xmafError = XFError.createError(errorCode)
                xmafError.extraData = extraData
                throw xmafError
            }
        }

        /**
         * 创建一个不支持操作的结果对象
         * */
        @JvmStatic
        fun <T> createErrorUnsupportedOperation(reason: String? = null): XFAsyncAction<T> {
            return XFAsyncAction.create {
                // The thrown error is the value of the if-expression: a non-null reason is passed
                // to createError along with the code, and null uses the code alone.
                throw if (null != reason) {
                    XFError.createError(XFBaseErrorCodes.ERROR_UNSUPPORTED_OPERATION, reason)
                } else {
                    XFError.createError(XFBaseErrorCodes.ERROR_UNSUPPORTED_OPERATION)
                }
            }
        }
    }
}
