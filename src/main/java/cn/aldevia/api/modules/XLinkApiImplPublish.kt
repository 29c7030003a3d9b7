/*
 * Builds request descriptions for the information-release endpoints: listing information for a
 * project or for one release point in it, and marking one or all items as read. Each function
 * fills a URL template's placeholders from its string arguments and may turn a request object into
 * a JSON body with the default Gson. It then validates the finished HttpRequest and returns it
 * inside an HttpExecutor typed to the response class. The two list functions share
 * ResponseInformationGetInformationList, and the two read functions share ResponseInformationRead.
 * Nothing is stored between calls.
 */
package cn.aldevia.api.modules

import cn.aldevia.api.http.model.common.RequestQuery
import cn.aldevia.api.http.model.informationapi.request.RequestInformationSetInformationRead
import cn.aldevia.api.http.model.informationapi.response.ResponseInformationGetInformationList
import cn.aldevia.api.http.model.informationapi.response.ResponseInformationRead
import cn.aldevia.http.core.component.JsonParser
import cn.aldevia.http.core.entity.HttpExecutor
import cn.aldevia.http.core.entity.HttpRequest
import cn.aldevia.http.core.entity.IMediaType
import cn.aldevia.http.core.entity.IMethod

import com.google.gson.reflect.TypeToken

class XLinkApiImplPublish {
    companion object {
        /**
         * Accepts any RequestQuery whatever its type argument. projectId and releasePointId fill
         * {project_id} and {release_point_id}; for example, "p1" and "r2" give
         * /v2/information-release/p1/terminal/r2/informations. The query object becomes the JSON
         * body.
         */
        fun <B : RequestQuery<*>> postInformationGetInformationList(
            projectId: String,
            releasePointId: String,
            request: B
        ): HttpExecutor<ResponseInformationGetInformationList> {
            val httpRequest = HttpRequest().setMethod(IMethod.METHOD_POST)
                .setUrl("/v2/information-release/{project_id}/terminal/{release_point_id}/informations")
                .setMatchWithIndex()
                .addPathParams("project_id", projectId)
                .addPathParams("release_point_id", releasePointId)
                // keep the request as it was when setBody yields nothing
                .let {
                    it.setBody(
                        IMediaType.MEDIA_TYPE_JSON,
                        JsonParser.getDefaultGson().toJson(request, object : TypeToken<B>() {}.type)
                    ) ?: it
                }

            // Validation runs after both path parameters and the body are attached, so it sees the
            // complete request.
            httpRequest.checkArgumentsValidState()

            return HttpExecutor(
                httpRequest,
                object : TypeToken<ResponseInformationGetInformationList>() {}.type
            )
        }

        /**
         * Sends the read marker as a POST, with the request object as the JSON body and no path
         * parameters.
         */
        fun <B : RequestInformationSetInformationRead> putInformationSetInformationRead(request: B): HttpExecutor<ResponseInformationRead> {
            val httpRequest = HttpRequest().setMethod(IMethod.METHOD_POST)
                .setUrl("/v2/information-release/information/reading")
                .let {
                    it.setBody(
                        IMediaType.MEDIA_TYPE_JSON,
                        JsonParser.getDefaultGson().toJson(request, object : TypeToken<B>() {}.type)
                    ) ?: it
                }
            httpRequest.checkArgumentsValidState()

            return HttpExecutor(httpRequest, object : TypeToken<ResponseInformationRead>() {}.type)
        }

        /**
         * Takes only projectId and sends a PUT with no body, so setMatchWithIndex and the
         * {project_id} substitution are the only steps before validation.
         */
        fun putInformationSetAllInformationRead(projectId: String): HttpExecutor<ResponseInformationRead> {
            val httpRequest = HttpRequest().setMethod(IMethod.METHOD_PUT)
                .setUrl("/v2/information-release/{project_id}/informations/all/read")
                .setMatchWithIndex()
                .addPathParams("project_id", projectId)
            httpRequest.checkArgumentsValidState()

            return HttpExecutor(httpRequest, object : TypeToken<ResponseInformationRead>() {}.type)
        }


        /**
         * Works like the release-point listing but without the terminal segment: only {project_id}
         * is filled, so "p1" gives /v2/information-release/p1/informations.
         */
        fun <B : RequestQuery<*>> postInformationGetInformations(
            projectId: String,
            request: B
        ): HttpExecutor<ResponseInformationGetInformationList> {
            val httpRequest = HttpRequest().setMethod(IMethod.METHOD_POST)
                .setUrl("/v2/information-release/{project_id}/informations")
                .setMatchWithIndex()
                .addPathParams("project_id", projectId)
                .let {
                    it.setBody(
                        IMediaType.MEDIA_TYPE_JSON,
                        JsonParser.getDefaultGson().toJson(request, object : TypeToken<B>() {}.type)
                    ) ?: it
                }
            httpRequest.checkArgumentsValidState()

            return HttpExecutor(
                httpRequest,
                object : TypeToken<ResponseInformationGetInformationList>() {}.type
            )
        }
    }
}
