/*
 * Builds ready-to-run HTTP executors for the community-activity endpoints: listing activities,
 * listing the caller's sign-ups, fetching one activity's detail, signing up and cancelling. Each
 * method follows the same sequence: it creates an HttpRequest, sets the verb and path, and
 * attaches either a JSON body (serialised with the shared default Gson) or a query parameter. It
 * then calls checkArgumentsValidState on the finished request and wraps it in an HttpExecutor
 * carrying the response type token. No state is shared between calls, and nothing here sends the
 * request; the caller receives the executor.
 */
package cn.aldevia.api.modules

import cn.aldevia.api.http.model.activities.request.RequestCommunityActivityCancelSignup
import cn.aldevia.api.http.model.activities.request.RequestCommunityActivitySignUp
import cn.aldevia.api.http.model.activities.response.ResponseCommunityActivityCancelSignup
import cn.aldevia.api.http.model.activities.response.ResponseCommunityActivityQueryActivities
import cn.aldevia.api.http.model.activities.response.ResponseCommunityActivityQueryActivityDetail
import cn.aldevia.api.http.model.activities.response.ResponseCommunityActivitySignUp
import cn.aldevia.api.http.model.common.RequestQuery
import cn.aldevia.http.core.component.JsonParser
import cn.aldevia.http.core.entity.HttpExecutor
import cn.aldevia.http.core.entity.HttpRequest
import cn.aldevia.http.core.entity.IMediaType

import com.google.gson.reflect.TypeToken

class XLinkApiImplCommunityActivity {
    companion object {
        /**
         * Only an explicit true routes to the sign-up list. Null (the default) and false both go
         * to the general query, so passing signedUpQuery = null posts to query-activity.
         */
        fun <B : RequestQuery<*>> postCommunityServiceQueryActivities(request: B, signedUpQuery: Boolean? = null): HttpExecutor<ResponseCommunityActivityQueryActivities> {
            return if (signedUpQuery == true) {
                postCommunityServiceQuerySignedUpActivities(request)
            } else postCommunityServiceQueryActivities(request)
        }

        /**
         * If setBody yields null, the elvis keeps the request itself, so httpRequest is never null
         * when validated.
         */
        fun <B : RequestQuery<*>> postCommunityServiceQueryActivities(request: B): HttpExecutor<ResponseCommunityActivityQueryActivities> {
            val httpRequest = HttpRequest()
                    .post()
                    .setUrl("/v2/service/community-service/activity/query-activity")
                    .let { it.setBody(IMediaType.MEDIA_TYPE_JSON, JsonParser.getDefaultGson().toJson(request, object : TypeToken<B>() {}.type)) ?: it }
            httpRequest.checkArgumentsValidState()
            return HttpExecutor(httpRequest, object : TypeToken<ResponseCommunityActivityQueryActivities>() {}.type)
        }

        /**
         * The activity id travels only as the "id" query parameter of a GET, with no body, so an
         * empty id still builds a request.
         */
        fun getCommunityServiceQueryActivityDetail(activityId: String): HttpExecutor<ResponseCommunityActivityQueryActivityDetail> {
            val request = HttpRequest()
                    .get()
                    .setUrl("/v2/service/community-service/activity/query-activity-by-id")
                    .addQueryParam("id", activityId)
            request.checkArgumentsValidState()
            return HttpExecutor(request, object : TypeToken<ResponseCommunityActivityQueryActivityDetail>() {}.type)
        }

        /**
         * The whole caller-supplied object becomes the JSON body. Its fields are not checked here.
         */
        fun <B : RequestCommunityActivitySignUp> postCommunityServiceSignUp(request: B): HttpExecutor<ResponseCommunityActivitySignUp> {
            val httpRequest = HttpRequest()
                    .post()
                    .setUrl("/v2/service/community-service/personal/sign-up")
                    .let { it.setBody(IMediaType.MEDIA_TYPE_JSON, JsonParser.getDefaultGson().toJson(request, object : TypeToken<B>() {}.type)) ?: it }
            httpRequest.checkArgumentsValidState()
            return HttpExecutor(httpRequest, object : TypeToken<ResponseCommunityActivitySignUp>() {}.type)
        }

        /**
         * The caller supplies only the id. This method wraps it in a
         * RequestCommunityActivityCancelSignup and sends it as a PUT body, not as a query
         * parameter.
         */
        fun putCommunityServiceCancelSignUp(activityId: String): HttpExecutor<ResponseCommunityActivityCancelSignup> {
            val cancelSignup = RequestCommunityActivityCancelSignup().apply {
                this.activityId = activityId
            }
            val request = HttpRequest()
                    .put()
                    .setUrl("/v2/service/community-service/personal/cancel-registration")
                    .let { it.setBody(IMediaType.MEDIA_TYPE_JSON, JsonParser.getDefaultGson().toJson(cancelSignup, object : TypeToken<RequestCommunityActivityCancelSignup>() {}.type)) ?: it }
            request.checkArgumentsValidState()
            return HttpExecutor(request, object : TypeToken<ResponseCommunityActivityCancelSignup>() {}.type)
        }

        /**
         * This method takes the same request shape and returns the same response type as the
         * general activity query. Only the path differs, which is what lets the signedUpQuery
         * overload swap between them.
         */
        fun <B : RequestQuery<*>> postCommunityServiceQuerySignedUpActivities(request: B): HttpExecutor<ResponseCommunityActivityQueryActivities> {
            val httpRequest = HttpRequest()
                    .post()
                    .setUrl("/v2/service/community-service/personal/find-sign-up-list")
                    .let { it.setBody(IMediaType.MEDIA_TYPE_JSON, JsonParser.getDefaultGson().toJson(request, object : TypeToken<B>() {}.type)) ?: it }
            httpRequest.checkArgumentsValidState()
            return HttpExecutor(httpRequest, object : TypeToken<ResponseCommunityActivityQueryActivities>() {}.type)
        }
    }
}
