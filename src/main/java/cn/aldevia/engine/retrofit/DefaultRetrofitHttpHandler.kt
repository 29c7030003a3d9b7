/*
 * Sends an HttpRequest through one shared Retrofit ICommonApi service. The request method picks
 * the common call, the call runs synchronously, and the raw Response goes to
 * HttpCore.parseHttpResponse for conversion. Most failures come back as an HttpResponse carrying
 * an XFError, with status 0 when no HTTP exchange happened. createRequestBody builds the OkHttp
 * body from bodyType and the body's runtime type.
 */
package cn.aldevia.engine.retrofit

import cn.aldevia.http.core.HttpCore
import cn.aldevia.http.core.entity.HttpRequest
import cn.aldevia.http.core.entity.HttpResponse
import cn.aldevia.http.core.entity.IMediaType
import cn.aldevia.http.core.entity.IMethod
import cn.aldevia.http.core.entity.IResponse
import cn.aldevia.http.core.entity.MediaTypeMedia
import cn.aldevia.http.core.interfaces.IHttpHandler
import cn.aldevia.xmaf.framework.core.error.XFErrorHandler
import cn.aldevia.xmaf.framework.core.error.model.XFError

import java.io.File
import java.lang.reflect.Type
import java.nio.charset.Charset

import okhttp3.MediaType
import okhttp3.RequestBody

import retrofit2.Call

/**
 * retrofit 的请求实现类
 *
 */
class DefaultRetrofitHttpHandler : IHttpHandler {

    /**
     * Created once on first use from Restful's Retrofit, so that Retrofit must be set up before
     * the first request, whereas the base URL is read again on every call.
     */
    private val _commonApi : ICommonApi by lazy {
        Restful.getRetrofit().create(ICommonApi::class.java)
    }

    override fun <T> request(httpRequest: HttpRequest, type: Type): IResponse<T> {
        //以 baseUrl 为前缀生成请求链接，并替换路径参数
        val baseUrl = Restful.getRetrofit().baseUrl().toString()
        val url = httpRequest.generateUrlPrefixBaseUrlReplacePathParams(baseUrl, true)

        // Every endpoint returns a raw String call; any method other than GET, DELETE, POST or PUT
        // gives null and ends in the unsupported-request error.
        val apiResponse: Call<String>? = when (httpRequest.requestMethod) {
            IMethod.METHOD_GET -> {
                _commonApi.commonGet(url, httpRequest.headers, httpRequest.querys)
            }
            IMethod.METHOD_DELETE -> {
                if (httpRequest.hasBody()) {
                    _commonApi.commonDeleteWithBody(url, httpRequest.headers, httpRequest.querys, createRequestBody(httpRequest))
                } else {
                    _commonApi.commonDelete(url, httpRequest.headers, httpRequest.querys)
                }
            }
            IMethod.METHOD_POST -> {
                // createRequestBody runs before the try below, so its IllegalArgumentException
                // reaches the caller of request instead of becoming an error response.
                _commonApi.commonPost(url, httpRequest.headers, httpRequest.querys, createRequestBody(httpRequest))
            }
            IMethod.METHOD_PUT -> {
                _commonApi.commonPut(url, httpRequest.headers, httpRequest.querys, createRequestBody(httpRequest))
            }
            else -> null
        }

        if (apiResponse != null) {
            try {
                // Blocks the calling thread; exceptions from the network or from conversion are
                // caught and become an error response with status 0.
                val executeResult = apiResponse.execute()
                // Null means no convertor handled the response, so an unsupported error is built
                // that keeps the HTTP status code.
                val xHttpResponse = HttpCore.instance.parseHttpResponse<T>(
                        httpRequest, executeResult, type
                ) ?: let {
                    //无法处理相应的响应对象，提示错误
                    val error = createUnsupportedError("未找到相应的 IHttpResponseConvertor 处理对象")
                    val errorResponse = HttpResponse<T>(executeResult.code(), error)
                    errorResponse
                }
                return xHttpResponse
            } catch (e: Exception) {
                //发生异常，则返回解析出的错误
                return HttpResponse(0, XFErrorHandler.parseError(e))
            }
        }

        //未能成功构造请求对象
        val error = createUnsupportedError("无法构建http请求，请确认请求方式是否有误")
        val errorResponse = HttpResponse<T>(0, error)
        return errorResponse

    }

    private fun createUnsupportedError(msg: String): XFError {
        return XFError.createError("-7001991", msg)
    }

    /**
     * JSON takes a CharSequence, or a ByteArray decoded as UTF-8 text. Octet stream takes a File
     * or ByteArray, NO_BODY gets an empty body with no media type, and any other MediaTypeMedia
     * takes only a ByteArray. For example, a JSON bodyType with a Map body throws.
     */
    private fun createRequestBody(request: HttpRequest): RequestBody {
        val bodyType = request.bodyType
        val requestBody: RequestBody
        if (bodyType == IMediaType.MEDIA_TYPE_JSON) {
            requestBody = if (request.body is CharSequence) {
                RequestBody.create(MediaType.parse(bodyType!!.mediaType), request.body.toString())
            } else if (request.body is ByteArray) {
                RequestBody.create(MediaType.parse(bodyType!!.mediaType), String(request.body as ByteArray, Charset.forName("utf-8")))
            } else {
                //不存在其他分支
                throw throwIllegalArgumentException(request)
            }
        } else if (bodyType == IMediaType.MEDIA_TYPE_OCTET_STREAM) {
            requestBody = if (request.body is File) {
                RequestBody.create(MediaType.parse(bodyType!!.mediaType), request.body as File)
            } else if (request.body is ByteArray) {
                RequestBody.create(MediaType.parse(bodyType!!.mediaType), request.body as ByteArray)
            } else {
                //不存在其他分支
                throw throwIllegalArgumentException(request)
            }
        } else if (bodyType == IMediaType.MEDIA_TYPE_NO_BODY) {
            //创建空的body对象
            requestBody = RequestBody.create(null, "")
        } else {
            // A null or non-MediaTypeMedia bodyType is rejected as a missing body; this check also
            // smart-casts bodyType for the mediaType access below.
            if (bodyType !is MediaTypeMedia) {
                throw throwIllegalArgumentException(request, "未设置 body 请求体，请检查是否缺少参数")
            }
            requestBody = if (request.body is ByteArray) {
                RequestBody.create(MediaType.parse(bodyType.mediaType), request.body as ByteArray)
            } else {
                //不存在其他分支
                throw throwIllegalArgumentException(request)
            }
        }

        return requestBody
    }

    /**
     * Builds the exception without throwing it, so each call site writes throw in front; the
     * default message names the bodyType and body.
     */
    private fun throwIllegalArgumentException(httpRequest: HttpRequest, message: String? = null): Throwable {
        return IllegalArgumentException(message ?: "请求参数类型不符合处理预期：bodyType=${httpRequest.bodyType}，body=${httpRequest.body}")
    }
}
