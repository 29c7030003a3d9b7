/*
 * Turns a Retrofit Response into an IResponse, with subclasses supplying the business code and the
 * target object. A 2xx body is parsed into a Gson JsonElement. A String target gets the raw text
 * back, and any other type goes through a pooled HttpTargetHolder that generateTargetObject fills.
 * Failed statuses are mapped by Restful, and exceptions become an error response rather than null.
 */
package cn.aldevia.engine.retrofit

import cn.aldevia.http.core.component.JsonParser
import cn.aldevia.http.core.entity.HttpRequest
import cn.aldevia.http.core.entity.HttpResponse
import cn.aldevia.http.core.entity.IResponse
import cn.aldevia.http.core.interfaces.IHttpResponseConvertor
import cn.aldevia.xmaf.framework.core.error.model.XFError

import com.google.gson.JsonElement

import java.lang.reflect.Type

import retrofit2.Response

/**
 * 基于 retrofit 响应的转换器
 */
abstract class AbsRetrofitResponseConvertor : IHttpResponseConvertor {

    /**
     * 生成业务错误码
     * 默认为 -2147483648
     */
    open fun generateResponseBusinessCode(request: HttpRequest, type: Type, element: JsonElement): String {
        // Used unless overridden; it becomes the businessCode of a success response and the code
        // of the error made when the holder is invalid.
        return "-2147483648"
    }

    /**
     * 生成最后的目标结果
     *
     * @param  element  已经解析好的json树
     * @param  holder   用于处理正常目标对象/异常对象的输出
     */
    @Throws(XFError::class)
    abstract fun <T> generateTargetObject(request: HttpRequest, type: Type, element: JsonElement, holder: HttpTargetHolder<in T>)


    /**
     * Returns null when executeResult is not a Retrofit Response, or when neither a result nor an
     * error was produced.
     */
    override fun <T> convertResult2Response(request: HttpRequest, executeResult: Any, type: Type): IResponse<T>? {
        if (executeResult is Response<*>) {
            val responseCode = executeResult.code()
            var resultValue: Any?
            var resultError: XFError? = null
            if (executeResult.isSuccessful) {
                resultValue = executeResult.body().toString()
                try {
                    val json = resultValue!!.toString()
                    val element = JsonParser.getDefaultGson().fromJson(json, JsonElement::class.java)
                    val businessCode = generateResponseBusinessCode(request, type, element)
                    if (type != String::class.java) {
                        // The holder comes from a pool and goes back through recycle below; an
                        // exception from generateTargetObject skips that recycle and lands in the
                        // catch.
                        val holder = HttpTargetHolder.obtain<T>()
                        generateTargetObject(request, type, element, holder)
                        if (holder.checkValid()) {
                            resultError = holder.getError()
                            resultValue = holder.getResult()
                        } else {
                            println("parse response generate target object fail $holder")
                            resultError = XFError.createError(businessCode, "未正确解析到有效数据")
                            resultValue = null
                        }
                        HttpTargetHolder.recycle(holder as HttpTargetHolder<Any>)
                    } else if (resultValue != null) {
                        resultError = null
                    } else {
                        resultError = null
                        resultValue = null
                    }

                    // A result wins over an error when the holder supplies both; with neither,
                    // control falls through to the final null.
                    if (resultValue != null) {
                        //转换业务成功,返回模型实体

                        return HttpResponse<T>(responseCode, resultValue as T, businessCode)
                    } else if (resultError != null) {
                        //转换业务失败,返回错误实体
                        println("parse error response :$resultError")
                        return HttpResponse(responseCode, resultError)
                    }
                } catch (e: Exception) {
                    //这个地方不能在返回 null
                    println("convert response ignore:" + e.message)
                    // Covers JSON parse failures and exceptions from subclass hooks, and keeps the
                    // HTTP status code.
                    resultError = XFError.createError("-7001995", throwable = e)
                    println("parse error response :$resultError")
                    return HttpResponse(responseCode, resultError)
                }

            } else {
                // For a non-2xx status the error comes from Restful; if Restful yields none, this
                // method returns null.
                resultError = Restful.getInstance().getErrorFromResponse(executeResult, true)
                if (resultError != null) {
                    println("parse error response :$resultError")
                    return HttpResponse(responseCode, resultError)
                }
            }
        }
        return null
    }
}
