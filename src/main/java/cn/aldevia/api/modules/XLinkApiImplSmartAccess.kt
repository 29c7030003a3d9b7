/*
 * Builds ready-to-run HTTP calls for a smart access service: visitor appointments and their
 * records, resident and visitor door QR codes, face recognition materials, access authorizations
 * and remote door unlocking. Each builder starts from a fresh HttpRequest and runs the same chain:
 * set POST, set a URL template, fill its placeholders, write the request as a JSON body with the
 * shared default Gson, validate, and wrap the result in an HttpExecutor typed to the response
 * model. No state is kept between calls. Validation runs last, after the placeholders and body are
 * set, so it checks the finished request. Sending the request is left to the caller, through the
 * returned executor.
 */
package cn.aldevia.api.modules

import cn.aldevia.api.http.model.common.RequestQuery
import cn.aldevia.api.http.model.smartaccessapi.request.RequestSmartAccessAddFaceRecognitionMaterial
import cn.aldevia.api.http.model.smartaccessapi.request.RequestSmartAccessApplyVisitorAppointment
import cn.aldevia.api.http.model.smartaccessapi.request.RequestSmartAccessGetFaceRecognitionMaterials
import cn.aldevia.api.http.model.smartaccessapi.request.RequestSmartAccessGetResidentOpenDoorQrCode
import cn.aldevia.api.http.model.smartaccessapi.request.RequestSmartAccessGetVisitorOpenDoorQrCode
import cn.aldevia.api.http.model.smartaccessapi.request.RequestSmartAccessOpen
import cn.aldevia.api.http.model.smartaccessapi.request.RequestSmartAccessOpenLegrand
import cn.aldevia.api.http.model.smartaccessapi.response.ResponseSmartAccessAddFaceRecognitionMaterial
import cn.aldevia.api.http.model.smartaccessapi.response.ResponseSmartAccessApplyVisitorAppointment
import cn.aldevia.api.http.model.smartaccessapi.response.ResponseSmartAccessGetFaceRecognitionMaterials
import cn.aldevia.api.http.model.smartaccessapi.response.ResponseSmartAccessGetResidentOpenDoorQrCode
import cn.aldevia.api.http.model.smartaccessapi.response.ResponseSmartAccessGetSmartAccessAuthorizations
import cn.aldevia.api.http.model.smartaccessapi.response.ResponseSmartAccessGetVisitorAppointmentRecords
import cn.aldevia.api.http.model.smartaccessapi.response.ResponseSmartAccessGetVisitorOpenDoorQrCode
import cn.aldevia.api.http.model.smartaccessapi.response.ResponseSmartAccessOpen
import cn.aldevia.http.core.component.JsonParser
import cn.aldevia.http.core.entity.HttpExecutor
import cn.aldevia.http.core.entity.HttpRequest
import cn.aldevia.http.core.entity.IMediaType
import cn.aldevia.http.core.entity.IMethod

import com.google.gson.reflect.TypeToken

/**
 * The class holds no instance members, so callers reach every builder through the companion, for
 * example XLinkApiImplSmartAccess.postSmartAccessOpen(request) from Kotlin.
 */
class XLinkApiImplSmartAccess {

    /**
     * Every builder here returns an HttpExecutor whose response type is captured through an
     * anonymous TypeToken, so Gson can deserialize into the declared model class. B is not
     * reified; its token resolves to Object, so the request is serialized by its runtime class.
     */
    companion object {

        // Request bodies are serialized by their runtime class; setBody falls back to the unchanged request on null.
        fun <B: RequestSmartAccessApplyVisitorAppointment> postSmartAccessApplyVisitorAppointment(projectId: String, request: B): HttpExecutor<ResponseSmartAccessApplyVisitorAppointment> {
            // Each key passed to addPathParams must spell its placeholder exactly as the template
            // does, here project_id with an underscore; a renamed key leaves that placeholder
            // unfilled.
            return HttpRequest().setMethod(IMethod.METHOD_POST)
                .setUrl("/v2/smart-access/{project_id}/visitor")
                .setMatchWithIndex()
                .addPathParams("project_id", projectId)
                .let { it.setBody(IMediaType.MEDIA_TYPE_JSON, JsonParser.getDefaultGson().toJson(request, object : TypeToken<B>(){}.type)) ?: it }
                .apply { checkArgumentsValidState() }
                .let { HttpExecutor<ResponseSmartAccessApplyVisitorAppointment>(it, object : TypeToken<ResponseSmartAccessApplyVisitorAppointment>(){}.type) }
        }

        /**
         * B only needs to be some RequestQuery; Gson writes it by its runtime class.
         */
        fun <B: RequestQuery<*>> postSmartAccessGetVisitorAppointmentRecords(projectId: String, request: B): HttpExecutor<ResponseSmartAccessGetVisitorAppointmentRecords> {
            // This is a query, yet it still uses POST, so the criteria travel in the JSON body
            // rather than in the query string. The path differs from the single-appointment call
            // only by the plural visitors.
            return HttpRequest().setMethod(IMethod.METHOD_POST)
                .setUrl("/v2/smart-access/{project_id}/visitors")
                .setMatchWithIndex()
                .addPathParams("project_id", projectId)
                .let { it.setBody(IMediaType.MEDIA_TYPE_JSON, JsonParser.getDefaultGson().toJson(request, object : TypeToken<B>(){}.type)) ?: it }
                .apply { checkArgumentsValidState() }
                .let { HttpExecutor<ResponseSmartAccessGetVisitorAppointmentRecords>(it, object : TypeToken<ResponseSmartAccessGetVisitorAppointmentRecords>(){}.type) }
        }

        /**
         * Only the resident's user id and the project id vary between calls; the grantee type in
         * the path is fixed below.
         */
        fun <B: RequestSmartAccessGetResidentOpenDoorQrCode> postSmartAccessGetResidentOpenDoorQrCode(projectId: String, userId: String, request: B): HttpExecutor<ResponseSmartAccessGetResidentOpenDoorQrCode> {
            // Every call sends grantee_type "1", and userId fills grantee_id. For example,
            // projectId "p1" and userId "u9" give /v2/smart-access/p1/qrcode_zs/1/u9 once the
            // placeholders are filled.
            return HttpRequest().setMethod(IMethod.METHOD_POST)
                .setUrl("/v2/smart-access/{project_id}/qrcode_zs/{grantee_type}/{grantee_id}")
                .setMatchWithIndex()
                .addPathParams("project_id", projectId)
                .addPathParams("grantee_type", "1")
                .addPathParams("grantee_id", userId)
                .let { it.setBody(IMediaType.MEDIA_TYPE_JSON, JsonParser.getDefaultGson().toJson(request, object : TypeToken<B>(){}.type)) ?: it }
                .apply { checkArgumentsValidState() }
                .let { HttpExecutor<ResponseSmartAccessGetResidentOpenDoorQrCode>(it, object : TypeToken<ResponseSmartAccessGetResidentOpenDoorQrCode>(){}.type) }
        }

        /**
         * Visitor codes are keyed by a visitor record id rather than a user id, and the path has
         * no grantee type segment.
         */
        fun <B: RequestSmartAccessGetVisitorOpenDoorQrCode> postSmartAccessGetVisitorOpenDoorQrCode(projectId: String, visitorRecordId: String, request: B): HttpExecutor<ResponseSmartAccessGetVisitorOpenDoorQrCode> {
            // The literal qrcode/visitor segment separates this route from the resident route,
            // which uses qrcode_zs.
            return HttpRequest().setMethod(IMethod.METHOD_POST)
                .setUrl("/v2/smart-access/{project_id}/qrcode/visitor/{visitor_record_id}")
                .setMatchWithIndex()
                .addPathParams("project_id", projectId)
                .addPathParams("visitor_record_id", visitorRecordId)
                .let { it.setBody(IMediaType.MEDIA_TYPE_JSON, JsonParser.getDefaultGson().toJson(request, object : TypeToken<B>(){}.type)) ?: it }
                .apply { checkArgumentsValidState() }
                .let { HttpExecutor<ResponseSmartAccessGetVisitorOpenDoorQrCode>(it, object : TypeToken<ResponseSmartAccessGetVisitorOpenDoorQrCode>(){}.type) }
        }

        /**
         * Unlike the other builders, this one takes plain arguments and builds the request model
         * itself, so callers can't set any field beyond the four given here. userName may be null
         * and is passed through unchanged.
         */
        fun postSmartAccessAddFaceRecognitionMaterial(projectId: String, userId: String, userName: String?, imgUrl: String): HttpExecutor<ResponseSmartAccessAddFaceRecognitionMaterial> {
            // The model is filled inside apply, so body is the finished object that gets
            // serialized below.
            val body = RequestSmartAccessAddFaceRecognitionMaterial().apply {
                // personType is always a one-element list holding 1, and channel is always 1, so
                // every call sends these same two values whatever the arguments are.
                this.personType = arrayListOf(1)
                this.personId = userId
                this.personName = userName
                this.imageUrl = imgUrl
                this.channel = 1
            }
            // The route is the singular material, which adds one item; the plural materials route
            // further down lists them.
            return HttpRequest().setMethod(IMethod.METHOD_POST)
                .setUrl("/v2/smart-access/{project_id}/face-recognition/material")
                .setMatchWithIndex()
                .addPathParams("project_id", projectId)
                .let { it.setBody(IMediaType.MEDIA_TYPE_JSON, JsonParser.getDefaultGson().toJson(body, object : TypeToken<RequestSmartAccessAddFaceRecognitionMaterial>(){}.type)) ?: it }
                .apply { checkArgumentsValidState() }
                .let { HttpExecutor<ResponseSmartAccessAddFaceRecognitionMaterial>(it, object : TypeToken<ResponseSmartAccessAddFaceRecognitionMaterial>(){}.type) }
        }

        /**
         * The caller supplies the whole filter object as a subclass of
         * RequestSmartAccessGetFaceRecognitionMaterials, and it is sent as the body unchanged.
         */
        fun <B: RequestSmartAccessGetFaceRecognitionMaterials> postSmartAccessGetFaceRecognitionMaterials(projectId: String, request: B): HttpExecutor<ResponseSmartAccessGetFaceRecognitionMaterials> {
            return HttpRequest().setMethod(IMethod.METHOD_POST)
                .setUrl("/v2/smart-access/{project_id}/face-recognition/materials")
                .setMatchWithIndex()
                .addPathParams("project_id", projectId)
                .let { it.setBody(IMediaType.MEDIA_TYPE_JSON, JsonParser.getDefaultGson().toJson(request, object : TypeToken<B>(){}.type)) ?: it }
                .apply { checkArgumentsValidState() }
                .let { HttpExecutor<ResponseSmartAccessGetFaceRecognitionMaterials>(it, object : TypeToken<ResponseSmartAccessGetFaceRecognitionMaterials>(){}.type) }
        }

        /**
         * Like the visitor records call, this one accepts any RequestQuery, so the bound gives no
         * check that the query fits this endpoint.
         */
        fun <B: RequestQuery<*>> postSmartAccessGetAccessAuthorizations(projectId: String, request: B): HttpExecutor<ResponseSmartAccessGetSmartAccessAuthorizations> {
            return HttpRequest().setMethod(IMethod.METHOD_POST)
                .setUrl("/v2/smart-access/{project_id}/access-authorizations")
                .setMatchWithIndex()
                .addPathParams("project_id", projectId)
                .let { it.setBody(IMediaType.MEDIA_TYPE_JSON, JsonParser.getDefaultGson().toJson(request, object : TypeToken<B>(){}.type)) ?: it }
                .apply { checkArgumentsValidState() }
                .let { HttpExecutor<ResponseSmartAccessGetSmartAccessAuthorizations>(it, object : TypeToken<ResponseSmartAccessGetSmartAccessAuthorizations>(){}.type) }
        }

        /**
         * The route is v1 and has no placeholders, so neither setMatchWithIndex nor addPathParams
         * is called.
         */
        @Deprecated("此接口为部分特定企业提供的，不再支持")
        fun <B: RequestSmartAccessOpenLegrand> postSmartAccessOpenLegrand(request: B): HttpExecutor<String> {
            // The response is typed as String, not as a model class, so callers parse the returned
            // content themselves.
            return HttpRequest().setMethod(IMethod.METHOD_POST)
                .setUrl("/v1/xlink-zensun-rest/PushCommunityAddressInfos/open_door")
                .let { it.setBody(IMediaType.MEDIA_TYPE_JSON, JsonParser.getDefaultGson().toJson(request, object : TypeToken<B>(){}.type)) ?: it }
                .apply { checkArgumentsValidState() }
                .let { HttpExecutor<String>(it, object : TypeToken<String>(){}.type) }
        }

        /**
         * Unlike the project-scoped calls, this one takes the project and device ids for its
         * {projectId} and {deviceId} placeholders from the request body.
         */
        fun <B: RequestSmartAccessOpen> postSmartAccessOpen(request: B): HttpExecutor<ResponseSmartAccessOpen> {
            // The path keys here are camelCase (projectId, deviceId) to match this template,
            // unlike the snake_case keys of the other routes. deviceId goes through toString
            // because the path takes text, and the whole request object is still serialized as the
            // body.
            return HttpRequest().setMethod(IMethod.METHOD_POST)
                .setUrl("/v2/smart-access/{projectId}/unlock/remote/{deviceId}")
                .addPathParams("projectId", request.projectId)
                .addPathParams("deviceId", request.deviceId.toString())
                .let { it.setBody(IMediaType.MEDIA_TYPE_JSON, JsonParser.getDefaultGson().toJson(request, object : TypeToken<B>(){}.type)) ?: it }
                .apply { checkArgumentsValidState() }
                .let { HttpExecutor<ResponseSmartAccessOpen>(it, object : TypeToken<ResponseSmartAccessOpen>(){}.type) }
        }
    }
}
