/*
 * Builds request executors for the favorite-services, authorized-applications and
 * home-page-services HTTP endpoints. Each function assembles an HttpRequest through a chained
 * builder (method, URL, then path, query or Gson-formatted body data) and calls
 * checkArgumentsValidState once the request is complete. It then pairs the request with a Gson
 * TypeToken type in a new HttpExecutor. The functions live in the companion object and keep no
 * state between calls.
 */
package cn.aldevia.api.modules

import cn.aldevia.api.http.model.common.IQuery
import cn.aldevia.api.http.model.common.RequestQuery
import cn.aldevia.api.http.model.serviceapi.ServiceFavoriteModule
import cn.aldevia.api.http.model.serviceapi.request.RequestModifyFavoriteServices
import cn.aldevia.api.http.model.serviceapi.request.RequestServiceGetFavoriteServices
import cn.aldevia.api.http.model.serviceapi.request.RequestServiceSaveServices
import cn.aldevia.api.http.model.serviceapi.response.ResponseGetFavoriteServices
import cn.aldevia.api.http.model.serviceapi.response.ResponseServiceAuthorizedServices
import cn.aldevia.api.http.model.serviceapi.response.ResponseServiceGetServices
import cn.aldevia.http.core.entity.HttpExecutor
import cn.aldevia.http.core.entity.HttpRequest
import cn.aldevia.http.core.entity.IMethod

import com.google.gson.reflect.TypeToken

class XLinkApiImplServer {
    companion object {

        /**
         * Asks for one page starting at offset 0 with a limit of 1000, filtered by two equality
         * conditions on project_id and union_app_id.
         */
        fun postServiceGetFavoriteServices(projectId: String, unionAppId: String): HttpExecutor<ResponseGetFavoriteServices>{
            val request = HttpRequest()
                    .setMethod(IMethod.METHOD_POST)
                    .setUrl("/v2/service/project-authority/favorites/modules")
                    .setBodyFormatByGson<RequestQuery<*>>(RequestServiceGetFavoriteServices().withOffset(0).withLimit(1000)
                            .withQuery(IQuery.Equal::class.java, "project_id", projectId)
                            .withQuery(IQuery.Equal::class.java, "union_app_id", unionAppId)
                    )
            request.checkArgumentsValidState()
            // The anonymous TypeToken subclass keeps the full response type at runtime despite
            // generic erasure; this type goes to the executor alongside the request.
            val type = object : TypeToken<ResponseGetFavoriteServices>(){}.type
            return HttpExecutor(request, type)
        }
        /**
         * The response is typed as String. The apply block needs the explicit this because the
         * function parameters share the property names.
         */
        fun postModifyFavoriteServices(projectId: String, unionAppId: String, modules: List<ServiceFavoriteModule>):HttpExecutor<String>{
            val body = RequestModifyFavoriteServices().apply {
                this.projectId = projectId
                this.unionAppId = unionAppId
                this.modules = modules
            }
            val request = HttpRequest()
                    .setMethod(IMethod.METHOD_POST)
                    .setUrl("/v2/service/project-authority/favorites/module")
                    .setBodyFormatByGson<RequestModifyFavoriteServices>(body)
            request.checkArgumentsValidState()
            val type = object : TypeToken<String>(){}.type
            return HttpExecutor(request, type)
        }
        /**
         * The {project_id} placeholder in the URL is filled by addPathParams. The terminal query
         * parameter is always sent with the fixed value 3.
         */
        fun getServiceAuthorizedServices(projectId: String, unionAppId: String): HttpExecutor<ResponseServiceAuthorizedServices>{
            val request = HttpRequest()
                    .setMethod(IMethod.METHOD_GET)
                    .setUrl("/v2/service/project-authority/project/{project_id}/applications")
                    .setMatchWithIndex()
                    .addPathParams("project_id", projectId)
                    .addQueryParamIfNonNull("terminal", 3)
                    .addQueryParamIfNonNull("union_app_id", unionAppId)
            request.checkArgumentsValidState()
            val type = object : TypeToken<ResponseServiceAuthorizedServices>(){}.type
            return HttpExecutor(request, type)
        }

        /**
         * The generic B lets callers pass any subclass of RequestServiceSaveServices, and Gson
         * formats the body with that type. serviceType is always sent. associateId and
         * associateType are left out when null, since associateType?.toString() yields null.
         */
        fun <B: RequestServiceSaveServices> putServiceSaveServices(serviceType: Int, associateId: String?,  associateType: Int?, request: B): HttpExecutor<String>{
            val httpRequest = HttpRequest()
                    .setMethod(IMethod.METHOD_PUT)
                    .setUrl("/v2/homes/first-page-services")
                    .setMatchWithIndex()
                    .addQueryParamIfNonNull("service_type", serviceType.toString())
                    .addQueryParamIfNonNull("associate_id", associateId)
                    .addQueryParamIfNonNull("associate_type", associateType?.toString())
                    .setBodyFormatByGson<B>(request)
            httpRequest.checkArgumentsValidState()
            val type = object : TypeToken<String>(){}.type
            return HttpExecutor(httpRequest, type)
        }
        /**
         * Uses the same path as the PUT above but reads the services. For example, associateId
         * null, associateType 2 and serviceType 1 produce the query
         * associate_type=2&service_type=1.
         */
        fun getServiceGetServices(serviceType: Int, associateId: String?, associateType: Int?): HttpExecutor<ResponseServiceGetServices>{
            // LinkedHashMap keeps insertion order, so the parameters stay in the order
            // associate_id, associate_type, service_type, skipping any that are null.
            val queryParams = LinkedHashMap<String, String>()
            if(associateId!=null){
                queryParams.put("associate_id", associateId!!)
            }
            associateType?.let { queryParams.put("associate_type", it.toString()) }
            queryParams.put("service_type", serviceType.toString())
            val request = HttpRequest()
                    .setMethod(IMethod.METHOD_GET)
                    .setUrl("/v2/homes/first-page-services")
                    .setMatchWithIndex()
                    .setQueryParams(queryParams)
            request.checkArgumentsValidState()
            val type = object : TypeToken<ResponseServiceGetServices>(){}.type
            return HttpExecutor(request, type)
        }


    }
}
