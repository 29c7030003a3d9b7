/*
 * Builds the description of an HTTP request through chained setters that each return the same
 * instance. It stores the method, a URL template, path, header and query maps, and a typed body.
 * Path placeholders in braces are filled by name or by position when
 * generateUrlPrefixBaseUrlReplacePathParams runs, and a base URL is then joined unless the URL was
 * marked complete. Setting a JSON body also writes Content-Type into the header map. Both
 * createExecutor variants run checkArgumentsValidState first, so body and URL errors surface as
 * IllegalArgumentException before any HttpExecutor is created.
 */
package cn.aldevia.http.core.entity

import cn.aldevia.http.core.component.JsonParser
import cn.aldevia.http.core.interfaces.IHttpResponseConvertor
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.io.File
import java.lang.reflect.Type
import java.util.regex.Pattern

class HttpRequest {
    companion object {
        /**
         * Both deprecated accessors only delegate to JsonParser, so they read and replace the same
         * default Gson that the body helpers below serialise with.
         */
        @Deprecated("使用 JsonParser 中的方法代替", ReplaceWith("JsonParser.getDefaultJson()"))
        @JvmStatic
        fun getDefaultGson(): Gson = JsonParser.getDefaultGson()

        @Deprecated("使用 JsonParser 中的方法代替", ReplaceWith("JsonParser.setDefaultJson()"))
        @JvmStatic
        fun setDefaultGson(gson: Gson?) {
            JsonParser.setDefaultGson(gson)
        }

        /**
         * The match is non-greedy, so "{a}/{b}" yields two matches instead of one spanning both,
         * and an empty "{}" never matches because at least one character is required.
         */
        private val _pathPartten: Pattern = Pattern.compile("(\\{.+?\\})")
    }

    /**
     * When true, generateUrlPrefixBaseUrlReplacePathParams never prepends a base URL.
     */
    private var _completeUrl: Boolean = false
    /**
     * No method clears this flag once setMatchWithIndex sets it.
     */
    private var _matchWithIndex: Boolean = false
    /**
     * Empty until a URL is set, and checkArgumentsValidState throws while it is still empty.
     */
    private var _formatUrl: String = ""
    private var _requireResponseConvertor: Class<out IHttpResponseConvertor>? = null
    /**
     * Insertion order matters here, because positional placeholder filling consumes values in the
     * order they were added.
     */
    private val _pathParams = LinkedHashMap<String, String>()
    private val _headerParams = LinkedHashMap<String, String>()
    private val _queryParams = LinkedHashMap<String, String>()
    /**
     * A new request is a GET with no body, so validation skips the body check and only requires a
     * URL.
     */
    private var _bodyType: IMediaType = IMediaType.MEDIA_TYPE_NO_BODY
    private var _body: Any? = null
    private var _method: IMethod = IMethod.METHOD_GET

    val requestMethod: IMethod get() = _method

    fun requestGet(): HttpRequest = setMethod(IMethod.METHOD_GET)

    fun requestPost(): HttpRequest = setMethod(IMethod.METHOD_POST)

    fun requestPut(): HttpRequest = setMethod(IMethod.METHOD_PUT)

    fun requestDelete(): HttpRequest = setMethod(IMethod.METHOD_DELETE)

    fun requestHead(): HttpRequest = setMethod(IMethod.METHOD_HEAD)

    val url: String get() = _formatUrl

    val completeUrl: Boolean get() = _completeUrl

    /**
     * 主要作为远程调用时生成uri对象的基础路径
     * @param url
     * 如果通过此方法定义此参数，则路径中不能含有基础path，否则会重复。
     * 另外还需要注意，框架并没有检查拼接后的uri是否有风险，比如泄露、误删，使用时切记检查合法性。
     * @return
     */
    fun setUrl(url: String): HttpRequest = setUrl(url, false)

    /**
     * @param url 外部传递的完整url
     * @return
     */
    fun setCompleteUrl(url: String): HttpRequest = setUrl(url, true)

    /**
     * @param url 外部传递的url
     * @param isCompleteUrl url参数是否完整
     * @return
     */
    fun setUrl(url: String, isCompleteUrl: Boolean): HttpRequest {
        // A later call overwrites both the template and the completeness flag.
        this._formatUrl = url
        this._completeUrl = isCompleteUrl
        return this
    }

    fun post(): HttpRequest = setMethod(IMethod.METHOD_POST)

    fun get(): HttpRequest = setMethod(IMethod.METHOD_GET)

    fun put(): HttpRequest = setMethod(IMethod.METHOD_PUT)

    fun delete(): HttpRequest = setMethod(IMethod.METHOD_DELETE)

    fun setMethod(method: IMethod): HttpRequest {
        _method = method
        return this
    }

    fun setMatchWithIndex(): HttpRequest {
        this._matchWithIndex = true
        return this
    }

    fun <T : IHttpResponseConvertor> setRequireResponseConvertor(clazz: Class<T>): HttpRequest {
        this._requireResponseConvertor = clazz
        return this
    }

    val requireResponseConvertor: Class<out IHttpResponseConvertor>? get() = this._requireResponseConvertor

    /**
     * 获取path相关参数列表
     * @return 参数列表
     */
    val paths: MutableMap<String, String> get() {
        // Returns the live map rather than a copy, so editing it changes the values the URL
        // receives.
        return this._pathParams
    }

    /**
     * 添加path参数
     *
     * @param pathParamHolder 参数名字 例如：uid
     * @param pathParamValue  参数值
     * @return
     */
    fun addPathParams(pathParamHolder: String, pathParamValue: String): HttpRequest {
        // Re-adding an existing key replaces its value but keeps its original position, which
        // positional matching depends on.
        this._pathParams[pathParamHolder] = pathParamValue
        return this
    }

    fun setPathParams(params: Map<String, String>): HttpRequest {
        // Merges into the existing entries and never clears them.
        this._pathParams.putAll(params)
        return this
    }

    val headers: Map<String, String> get() {
        return _headerParams
    }

    fun addHeaderParams(headerParamHolder: String, headerParamValue: String): HttpRequest {
        this._headerParams[headerParamHolder] = headerParamValue
        return this
    }

    /**
     * 增加json格式的header填充声明
     * @return
     */
    fun addHeaderJsonContentType(): HttpRequest {
        // The key is exactly "Content-Type", so a header added with different casing stays as a
        // separate entry.
        return addHeaderParams("Content-Type", "application/json")
    }

    fun setHeaderParams(params: Map<String, String>): HttpRequest {
        this._headerParams.putAll(params)
        return this
    }

    val querys: Map<String, String> get() {
        return this._queryParams
    }

    fun addQueryParamIfNonNull(queryKey: String, queryValue: Any?): HttpRequest {
        // Null values are skipped, and any other value goes through toString, so 5 becomes "5".
        queryValue?.let { addQueryParam(queryKey, queryValue.toString()) }
        return this
    }

    fun addQueryParam(queryKey: String, queryValue: String): HttpRequest {
        this._queryParams[queryKey] = queryValue
        return this
    }

    fun setQueryParams(params: Map<String, String>): HttpRequest {
        this._queryParams.putAll(params)
        return this
    }

    /**
     * The literal "{}" passes the JSON body check because it is a String.
     */
    fun setEmptyJsonBody(): HttpRequest = setBodyAsJson("{}")

    fun setBody(mediaType: IMediaType, body: Any): HttpRequest {
        this._bodyType = mediaType
        this._body = body

        // The header is only ever added. Switching to a file body later leaves Content-Type set to
        // JSON.
        if (mediaType == IMediaType.MEDIA_TYPE_JSON)
            addHeaderJsonContentType()

        return this
    }

    fun setBodyFormatByGson(data: Any, bodyType: Type): HttpRequest {
        // The explicit Type lets generic containers serialise with their element type, for example
        // a list of users.
        val body = JsonParser.getDefaultGson().toJson(data, bodyType)
        return this.setBody(IMediaType.MEDIA_TYPE_JSON, body)
    }

    fun setBodyFormatByGson(data: Any?, gson: Gson, bodyType: Type?): HttpRequest {
        // Null data returns the request untouched and keeps any body set earlier.
        data?.let { d ->
            val body = gson.toJson(d, bodyType)
            return this.setBody(IMediaType.MEDIA_TYPE_JSON, body)
        }
        return this
    }

    fun <P> setBodyFormatByGson(data: P?): HttpRequest {
        // The type token is built only for non-null data, and for null data no body is set.
        val dataType = data?.let { object : TypeToken<P>() {}.type }

        data?.let { d ->
            val body = JsonParser.getDefaultGson().toJson(d, dataType)
            return this.setBody(IMediaType.MEDIA_TYPE_JSON, body)
        }
        return this
    }

    fun <P> setBodyFormatByGson(data: P?, gson: Gson): HttpRequest {
        val dataType = data?.let { object : TypeToken<P>() {}.type }
        data?.let { d ->
            val body = gson.toJson(d, dataType)
            return this.setBody(IMediaType.MEDIA_TYPE_JSON, body)
        }
        return this
    }

    fun setBodyAsJson(body: String): HttpRequest {
        return this.setBody(IMediaType.MEDIA_TYPE_JSON, body)
    }

    fun setBodyAsFile(body: File): HttpRequest {
        return this.setBody(IMediaType.MEDIA_TYPE_OCTET_STREAM, body)
    }

    fun setBodyAsFile(body: ByteArray): HttpRequest {
        return this.setBody(IMediaType.MEDIA_TYPE_OCTET_STREAM, body)
    }

    /**
     * Both are required, so a non-null body stored under MEDIA_TYPE_NO_BODY still counts as no
     * body.
     */
    fun hasBody(): Boolean {
        return body != null && bodyType != IMediaType.MEDIA_TYPE_NO_BODY
    }

    val body: Any? get() = _body

    val bodyType: IMediaType get() = _bodyType

    fun checkArgumentsValidState(): HttpRequest {
        // Only POST and PUT have their body checked. Every other method accepts any body
        // unchecked.
        when (requestMethod) {
            IMethod.METHOD_POST, IMethod.METHOD_PUT -> checkBodyValidState()
            else -> {
            }
        }
        // The URL check runs after the body check, so a bad body is reported first.
        if (url.isEmpty()) throw IllegalArgumentException("请确认 URL 是否已经配置？")
        return this
    }

    private fun checkBodyValidState() {
        // JSON bodies must already be serialised text or bytes, which is why the Gson helpers
        // convert data to a String before calling setBody.
        when (bodyType) {
            IMediaType.MEDIA_TYPE_JSON -> {
                if (body is CharSequence || body is ByteArray)
                    return
                else
                    throw IllegalArgumentException("body作为json类型，数据只能是String或者是byte数组=>${_body?.javaClass}")
            }
            IMediaType.MEDIA_TYPE_OCTET_STREAM -> {
                if (body is ByteArray || body is File)
                    return
                else
                    throw IllegalArgumentException("body作为二进制数据类型，数据只能是File或者是byte数组=>${_body?.javaClass}")
            }
            is MediaTypeMedia -> {
                // Custom types from createMediaType accept only raw bytes. Any other media type
                // passes without a check.
                if (body is ByteArray)
                    return
                else
                    throw IllegalArgumentException("body作为媒体数据类型，数据只能是byte数组=>${_body?.javaClass}")
            }
            else -> return
        }
    }

    fun generateUrlPrefixBaseUrlReplacePathParams(baseUrl: String = "", replacePath: Boolean = false): String {
        // Placeholders are replaced only when replacePath is true. Its default is false, so by
        // default the template comes back unchanged apart from base joining.
        var requestUrl = _formatUrl
        if (replacePath) {
            if (_matchWithIndex) {
                //匹配期望顺序与实际提供的参数顺序，避免命名冲突
                val matcher = _pathPartten.matcher(requestUrl)
                val valueIter = paths.iterator()
                while (matcher.find()) {
                    //获取带大括号的占位字符串
                    val pathParamHolder = matcher.group(matcher.groupCount() - 1)
                    if (!valueIter.hasNext()) {
                        //提供的参数已用完，剩余的期望参数由下方检查
                        break
                    }
                    //获取按顺序对应的参数值
                    val pathParamValue = valueIter.next().value
                    // Every occurrence of that placeholder text is replaced. For example,
                    // "/u/{id}/p/{page}" with the map {a=7, b=2} becomes "/u/7/p/2" whatever the
                    // keys are named.
                    requestUrl = requestUrl.replace(pathParamHolder, pathParamValue, false)
                }

                // After an early break, this searches for another placeholder past the one that
                // received no value, and throws if one is found.
                if (matcher.find()) {
                    throw IllegalArgumentException("路径中的期望参数与提供的请求参数不匹配，无法构建完整的请求url。path=${_formatUrl},pathParams=$_pathParams")
                }

            } else {
                // Each key is wrapped in braces, so uid matches "{uid}". Placeholders with no key
                // stay in the URL, and keys with no placeholder are ignored, with no error in
                // either case.
                for ((pathParamHolder, pathParamValue) in paths) {
                    val newPathParamHolder = "{$pathParamHolder}"
                    requestUrl = requestUrl.replace(newPathParamHolder, pathParamValue, false)
                }
            }
        }

        // The base is joined only when it is non-empty and the URL was not set as complete.
        if (baseUrl.isNotEmpty() && !_completeUrl) {
            return generateUrlWithBaseUrl(baseUrl, requestUrl)
        }

        return requestUrl
    }

    private fun generateUrlWithBaseUrl(baseUrl: String, url: String): String {
        val withToken = baseUrl.endsWith("/")
        val withSplitLine = url.startsWith("/")

        return when {
            withToken && withSplitLine -> baseUrl + url.substringAfter("/")
            !withToken && !withSplitLine -> "$baseUrl/$url"
            else -> baseUrl + url
        }
    }

    inline fun <reified T> createExecutor(): HttpExecutor<T> {
        checkArgumentsValidState()
        // The anonymous TypeToken subclass keeps the full generic type of T, such as a list of
        // users, for the executor.
        val type = object : TypeToken<T>() {}.type
        return HttpExecutor(this, type)
    }

    /**
     * 创建一个请求执行器。用于发送HTTP Request
     * @param type 请求的回调参数类型,T的实际类型
     */
    fun <T> createExecutor4Java(type: Type): HttpExecutor<T> {
        // Java callers pass the Type explicitly because there is no reified T here, but the same
        // validation runs first.
        checkArgumentsValidState()
        return HttpExecutor(this, type)
    }

}
