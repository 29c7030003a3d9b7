/*
 * Holds the outcome of one HTTP call as an IResponse: a status, the HTTP code, a business code
 * string, and either a data body or an XFIError. The success constructor sets SUCCESS with no
 * error, the error constructor sets FAIL with no data, and the no-argument constructor gives an
 * idle result with HTTP code 0.
 */
package cn.aldevia.http.core.entity

import cn.aldevia.xmaf.framework.core.error.base.XFIError
import com.google.gson.JsonObject

class HttpResponse<Data> : IResponse<Data> {

    constructor() : this(IResponse.STATUS_IDLE, 0, IResponse.STATUS_BUSINESS_DEFAULT_STATUS_CODE, null, null)

    constructor(status: Int, httpCode: Int, businessStatusCode: String, data: Data?, error: XFIError?) {
        this._status = status
        this._httCode = httpCode
        this._businesCode = businessStatusCode
        this._data = data
        this._error = error
    }

    /**
     * 正常的接口请求响应结果Constructor
     *
     * @param data               响应结果
     * @param businessStatusCode 业务返回码（code）
     */
    constructor(statusCode: Int, data: Data?, businessStatusCode: String) : this(IResponse.STATUS_SUCCESS, statusCode, businessStatusCode, data, null)

    /**
     * 接口请求发生错误的响应结果Constructor
     *
     * @param httpError          错误异常
     * @param businessStatusCode 业务返回码（code），默认取错误的错误码
     */
    constructor(statusCode: Int, httpError: XFIError, businessStatusCode: String = httpError.errorCodeStr) : this(IResponse.STATUS_FAIL, statusCode, businessStatusCode, null, httpError)

    /**
     * With no primary constructor, these initialisers run before each constructor body, which then
     * overwrites every one of them.
     */
    private var _status: Int = IResponse.STATUS_FAIL
    private var _businesCode: String = IResponse.STATUS_BUSINESS_DEFAULT_STATUS_CODE
    private var _httCode: Int = 0

    private var _data: Data? = null

    private var _error: XFIError? = null

    override fun getSuccessStatus(): Int = _status

    override fun getHttpStatusCode(): Int = _httCode

    @Suppress("UNCHECKED_CAST")
    override fun <E : XFIError> getError(): E {
        // The cast is unchecked, so requesting a subtype the stored error is not fails only where
        // the caller uses the result.
        return _error as E
    }

    override fun getBusinessStatusCode(): String = _businesCode

    /**
     * The !! throws NullPointerException whenever data is null, as it is for every error response.
     */
    override fun getResponseBody(): Data = _data!!

    override fun toString(): String {
        val requestObject = JsonObject()
        requestObject.addProperty("status", getSuccessStatus())
        requestObject.addProperty("httpCode", getHttpStatusCode())
        requestObject.addProperty("businessStatus", getBusinessStatusCode())
        // The error and data entries are added only when hasError and hasResponseBody report them,
        // which keeps toString from reaching the throwing getter.
        if (hasError()) requestObject.addProperty("error", getError<XFIError>().toString())
        if (hasResponseBody()) requestObject.addProperty("data", getResponseBody()?.toString() ?: "")
        return requestObject.toString()
    }

}
