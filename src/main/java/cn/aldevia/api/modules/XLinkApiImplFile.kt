/*
 * Builds HttpExecutor objects for three file operations: uploading a file, downloading one by its
 * sign, and updating a file's information. Every method follows the same order. It configures an
 * HttpRequest with method, URL, parameters and body, then calls checkArgumentsValidState on it.
 * Last, it pairs the request with a Gson TypeToken type so the executor knows what to parse the
 * reply into. No state is shared between the calls.
 */
package cn.aldevia.api.modules

import cn.aldevia.api.http.model.otherapi.RequestXFileModifyInformation
import cn.aldevia.api.http.model.otherapi.RequestXFileUploadPathParam
import cn.aldevia.api.http.model.otherapi.ResponseXFileDownload
import cn.aldevia.api.http.model.otherapi.ResponseXFileUpload
import cn.aldevia.http.core.toUrlSafeBase64
import cn.aldevia.http.core.component.JsonParser
import cn.aldevia.http.core.entity.HttpExecutor
import cn.aldevia.http.core.entity.HttpRequest
import cn.aldevia.http.core.entity.IMediaType
import cn.aldevia.http.core.entity.IMethod

import com.google.gson.reflect.TypeToken

internal class XLinkApiImplFile {

    companion object {

        /**
         * 文件上传
         */
        fun <B: RequestXFileUploadPathParam> postXFileUpload(
                request: B,
                content: ByteArray
        ): HttpExecutor<ResponseXFileUpload> {
            // The upload parameters travel in the content query parameter as the URL-safe Base64
            // form of their JSON text, which leaves the body free to carry the raw file bytes.
            val requestStr = JsonParser.getDefaultGson().toJson(request)
            val contentBase64 = requestStr.toUrlSafeBase64()

            val httpRequest = HttpRequest()
                    .setMethod(IMethod.METHOD_POST)
                    .setUrl("/v2/xfile/upload")
                    .addQueryParam("content", contentBase64)
                    .setBodyAsFile(content)
            httpRequest.checkArgumentsValidState()
            // An anonymous TypeToken subclass keeps the generic response type available at
            // runtime, which erasure would otherwise lose; every method here uses the same idiom.
            val executorType = object : TypeToken<ResponseXFileUpload>(){}.type
            return HttpExecutor(httpRequest, executorType)
        }


        /***
         * 文件下载
         */
        fun getXFileDownload(
                sign: String,
        ): HttpExecutor<ResponseXFileDownload> {

            val httpRequest = HttpRequest()
                    .setMethod(IMethod.METHOD_GET)
                    .setUrl("/v2/xfile/download")
                    .setMatchWithIndex()
                    .addQueryParam("sign", sign)
            httpRequest.checkArgumentsValidState()
            val executorType = object : TypeToken<ResponseXFileDownload>(){}.type
            return HttpExecutor(httpRequest, executorType)
        }

        /**
         * 修改文件信息
         */
        fun <B: RequestXFileModifyInformation> putXFileModifyInformation(
                fileId: String,
                request: B
        ): HttpExecutor<String> {

            val httpRequest = HttpRequest()
                    .setMethod(IMethod.METHOD_PUT)
                    .setUrl("/v2/xfile/{file_id}/information")
                    .addPathParams("file_id", fileId)
                    .let { it.setBody(IMediaType.MEDIA_TYPE_JSON, JsonParser.getDefaultGson().toJson(request, object : TypeToken<B>(){}.type)) ?: it }
            httpRequest.checkArgumentsValidState()
            // The reply is handed back as a plain String rather than a model class.
            val executorType = object : TypeToken<String>(){}.type
            return HttpExecutor(httpRequest, executorType)
        }
    }
}
