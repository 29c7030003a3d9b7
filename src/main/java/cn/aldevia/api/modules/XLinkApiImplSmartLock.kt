/*
 * Builds one HTTP request per smart-lock server operation and wraps it in an HttpExecutor,
 * together with the Gson type its response should be parsed into. Every function uses the same
 * chain. It sets the method and the relative URL, then either serializes a request object to JSON
 * as the body or binds string ids to URL placeholders. It then calls checkArgumentsValidState on
 * the configured request and wraps it. The functions share no state, so each call builds its own
 * HttpRequest.
 */
package cn.aldevia.api.modules

import cn.aldevia.api.http.model.BaseStatusResponse
import cn.aldevia.api.http.model.common.RequestQuery
import cn.aldevia.api.http.model.smartlock.request.RequestSmartLockAddTempPassword
import cn.aldevia.api.http.model.smartlock.request.RequestSmartLockAddUnloadWay
import cn.aldevia.api.http.model.smartlock.request.RequestSmartLockRemoveUser
import cn.aldevia.api.http.model.smartlock.request.RequestSmartLockSaveUser
import cn.aldevia.api.http.model.smartlock.response.ResponseSmartLockAddTempPassword
import cn.aldevia.api.http.model.smartlock.response.ResponseSmartLockAddUnlockWay
import cn.aldevia.api.http.model.smartlock.response.ResponseSmartLockGetOpenRecord
import cn.aldevia.api.http.model.smartlock.response.ResponseSmartLockGetUnlockWayEnterResult
import cn.aldevia.api.http.model.smartlock.response.ResponseSmartLockQueryTempPassword
import cn.aldevia.api.http.model.smartlock.response.ResponseSmartLockQueryUnlockWay
import cn.aldevia.api.http.model.smartlock.response.ResponseSmartLockQueryUser
import cn.aldevia.http.core.component.JsonParser
import cn.aldevia.http.core.entity.HttpExecutor
import cn.aldevia.http.core.entity.HttpRequest
import cn.aldevia.http.core.entity.IMediaType
import cn.aldevia.http.core.entity.IMethod

import com.google.gson.reflect.TypeToken

/**
 * Has no instance members; every operation lives in the companion object, so callers use the class
 * name directly without creating an instance.
 */
class XLinkApiImplSmartLock {
    companion object {
        /**
         * Serializes any paged query to JSON and posts it to the lock-record page query path; the
         * response type is fixed by the TypeToken handed to HttpExecutor, not by the request type
         * B.
         */
        fun <B : RequestQuery<*>> postSmartLockGetOpenRecords(request: B): HttpExecutor<ResponseSmartLockGetOpenRecord> {
            // If setBody returns null, the elvis keeps the current request in the chain, so
            // validation and wrapping still run. Validation sits in also, after method, URL and
            // body are set, so it sees the finished request and passes that same object on to
            // HttpExecutor.
            return HttpRequest()
                .setMethod(IMethod.METHOD_POST)
                .setUrl("/v1/door-lock/door-lock-record/pageQuery")
                .let { it.setBody(IMediaType.MEDIA_TYPE_JSON, JsonParser.getDefaultGson().toJson(request, object : TypeToken<B>() {}.type)) ?: it }
                .also { it.checkArgumentsValidState() }
                .let { HttpExecutor(it, object : TypeToken<ResponseSmartLockGetOpenRecord>(){}.type) }
        }

        /**
         * Posts the user object as a JSON body; the executor parses the reply as a plain String
         * rather than a model class.
         */
        fun<B : RequestSmartLockSaveUser> postSmartLockSaveUser(request: B): HttpExecutor<String> {
            return HttpRequest()
                    .setMethod(IMethod.METHOD_POST)
                    .setUrl("/v1/door-lock/door-lock-user/save")
                    .let { it.setBody(IMediaType.MEDIA_TYPE_JSON, JsonParser.getDefaultGson().toJson(request, object : TypeToken<B>() {}.type)) ?: it }
                    .also { it.checkArgumentsValidState() }
                    .let { HttpExecutor(it, object : TypeToken<String>(){}.type)  }
        }

        /**
         * Builds the same kind of JSON body as postSmartLockSaveUser and uses the same URL path;
         * the two requests differ only in the DELETE method and the request type B.
         */
        fun <B : RequestSmartLockRemoveUser> deleteSmartLockRemoveUser(request: B): HttpExecutor<String> {
            return HttpRequest()
                    .setMethod(IMethod.METHOD_DELETE)
                    .setUrl("/v1/door-lock/door-lock-user/save")
                    .let { it.setBody(IMediaType.MEDIA_TYPE_JSON, JsonParser.getDefaultGson().toJson(request, object : TypeToken<B>(){}.type)) ?: it }
                    .also { it.checkArgumentsValidState() }
                    .let { HttpExecutor(it, object: TypeToken<String>(){}.type) }
        }

        /**
         * Posts a paged query for lock users; B only needs to be some RequestQuery, so any query
         * payload type is accepted.
         */
        fun <B : RequestQuery<*>> postSmartLockQueryUser(request: B): HttpExecutor<ResponseSmartLockQueryUser> {
            return HttpRequest()
                    .setMethod(IMethod.METHOD_POST)
                    .setUrl("/v1/door-lock/door-lock-user/pageQuery")
                    .let { it.setBody(IMediaType.MEDIA_TYPE_JSON, JsonParser.getDefaultGson().toJson(request, object : TypeToken<B>(){}.type)) ?: it }
                    .also { it.checkArgumentsValidState() }
                    .let { HttpExecutor(it, object : TypeToken<ResponseSmartLockQueryUser>(){}.type) }
        }

        /**
         * Posts the temporary-password request as JSON, and the reply is parsed into
         * ResponseSmartLockAddTempPassword.
         */
        fun<B : RequestSmartLockAddTempPassword> postSmartLockAddTempPassword(request: B): HttpExecutor<ResponseSmartLockAddTempPassword> {
            return HttpRequest()
                    .setMethod(IMethod.METHOD_POST)
                    .setUrl("/v1/door-lock/temp-pwd/add")
                    .let { it.setBody(IMediaType.MEDIA_TYPE_JSON, JsonParser.getDefaultGson().toJson(request, object : TypeToken<B>(){}.type)) ?: it }
                    .also { it.checkArgumentsValidState() }
                    .let { HttpExecutor(it, object : TypeToken<ResponseSmartLockAddTempPassword>(){}.type) }
        }

        /**
         * Sends no body; the password id is bound through addPathParams under the key "id", which
         * matches the {id} placeholder in the URL. That call comes after setMatchWithIndex and
         * before validation, so the check sees the bound parameter.
         */
        fun deleteSmartLockRemoveTempPassword(passwordId: String): HttpExecutor<String> {
            return HttpRequest()
                    .setMethod(IMethod.METHOD_DELETE)
                    .setUrl("/v1/door-lock/temp-pwd/del/{id}")
                    .setMatchWithIndex()
                    .addPathParams("id", passwordId)
                    .also { it.checkArgumentsValidState() }
                    .let { HttpExecutor(it,object : TypeToken<String>(){}.type) }
        }

        /**
         * Posts a paged query for temporary passwords, using the same body chain as the other page
         * queries.
         */
        fun <B : RequestQuery<*>> postSmartLockQueryTempPassword(request: B): HttpExecutor<ResponseSmartLockQueryTempPassword> {
            return HttpRequest()
                    .setMethod(IMethod.METHOD_POST)
                    .setUrl("/v1/door-lock/temp-pwd/pageQuery")
                    .let { it.setBody(IMediaType.MEDIA_TYPE_JSON, JsonParser.getDefaultGson().toJson(request, object : TypeToken<B>(){}.type)) ?: it }
                    .also { it.checkArgumentsValidState() }
                    .let { HttpExecutor(it, object : TypeToken<ResponseSmartLockQueryTempPassword>(){}.type) }
        }

        /**
         * Posts the unlock-way request as a JSON body to the bat-add path, and the reply is parsed
         * into ResponseSmartLockAddUnlockWay.
         */
        fun <B : RequestSmartLockAddUnloadWay> postSmartLockAddUnlockWay(request: B): HttpExecutor<ResponseSmartLockAddUnlockWay> {
            return HttpRequest()
                    .setMethod(IMethod.METHOD_POST)
                    .setUrl("/v1/door-lock/door-lock-entry/bat-add")
                    .let { it.setBody(IMediaType.MEDIA_TYPE_JSON, JsonParser.getDefaultGson().toJson(request, object : TypeToken<B>(){}.type)) ?: it }
                    .also { it.checkArgumentsValidState() }
                    .let { HttpExecutor(it, object : TypeToken<ResponseSmartLockAddUnlockWay>(){}.type) }
        }

        /**
         * Binds entryId under the key "entry_id", matching the placeholder in the entry-add URL;
         * it sends a POST with no body and reads the reply as String.
         */
        fun postSmartLockEnterUnloadWay(entryId: String) : HttpExecutor<String> {
            return HttpRequest()
                    .setMethod(IMethod.METHOD_POST)
                    .setUrl("/v1/door-lock/door-lock-entry/entry-add/{entry_id}")
                    .setMatchWithIndex()
                    .addPathParams("entry_id", entryId)
                    .also { it.checkArgumentsValidState() }
                    .let { HttpExecutor(it, object: TypeToken<String>(){}.type) }
        }

        /**
         * Built like postSmartLockEnterUnloadWay but against the entry-cancel path; the parameter
         * enterId fills the same "entry_id" placeholder.
         */
        fun postSmartLockCancelEnterUnlockWay(enterId: String): HttpExecutor<String> {
            return HttpRequest()
                    .setMethod(IMethod.METHOD_POST)
                    .setUrl("/v1/door-lock/door-lock-entry/entry-cancel/{entry_id}")
                    .setMatchWithIndex()
                    .addPathParams("entry_id", enterId)
                    .also { it.checkArgumentsValidState() }
                    .let { HttpExecutor(it, object : TypeToken<String>(){}.type) }
        }

        /**
         * Binds the id like the other entry calls, but parses the reply as
         * BaseStatusResponse<String> instead of a bare String, so callers receive the wrapped
         * status object.
         */
        fun deleteSmartLockUnlockWay(enterId: String): HttpExecutor<BaseStatusResponse<String>> {
             return HttpRequest()
                     .setMethod(IMethod.METHOD_DELETE)
                     .setUrl("/v1/door-lock/door-lock-entry/entry-del/{entry_id}")
                     .setMatchWithIndex()
                     .addPathParams("entry_id", enterId)
                     .also { it.checkArgumentsValidState() }
                     .let { HttpExecutor(it, object : TypeToken<BaseStatusResponse<String>>(){}.type) }
        }

        /**
         * Posts a paged query for unlock ways with the shared JSON body chain.
         */
        fun <B : RequestQuery<*>> postSmartLockQueryUnlockWay(request: B): HttpExecutor<ResponseSmartLockQueryUnlockWay> {
            return HttpRequest()
                    .setMethod(IMethod.METHOD_POST)
                    .setUrl("/v1/door-lock/door-lock-entry/pageQuery")
                    .let { it.setBody(IMediaType.MEDIA_TYPE_JSON, JsonParser.getDefaultGson().toJson(request, object : TypeToken<B>(){}.type)) ?: it }
                    .also { it.checkArgumentsValidState() }
                    .let { HttpExecutor(it, object : TypeToken<ResponseSmartLockQueryUnlockWay>(){}.type) }
        }

        /**
         * Uses GET with no body; the id fills the "entry_id" placeholder, and the reply is parsed
         * into ResponseSmartLockGetUnlockWayEnterResult.
         */
        fun getSmartLockGetUnlockWayEnterResult(enterId: String): HttpExecutor<ResponseSmartLockGetUnlockWayEnterResult> {
            return HttpRequest()
                    .setMethod(IMethod.METHOD_GET)
                    .setUrl("/v1/door-lock-entry/door-lock-result/{entry_id}")
                    .setMatchWithIndex()
                    .addPathParams("entry_id", enterId)
                    .also { it.checkArgumentsValidState() }
                    .let { HttpExecutor(it, object: TypeToken<ResponseSmartLockGetUnlockWayEnterResult>(){}.type) }
        }

        /**
         * Both placeholders, {entry_id} and {code}, are bound with one addPathParams call each,
         * under keys matching their names. Both bindings happen before checkArgumentsValidState
         * runs. The reply is parsed as BaseStatusResponse<String>.
         */
        fun getSmartLockBindUnlockWayCode(enterId: String, code: String): HttpExecutor<BaseStatusResponse<String>> {
            return HttpRequest()
                    .setMethod(IMethod.METHOD_GET)
                    .setUrl("/v1/door-lock/door-lock-entry/{entry_id}/bind/{code}")
                    .setMatchWithIndex()
                    .addPathParams("entry_id", enterId)
                    .addPathParams("code", code)
                    .also { it.checkArgumentsValidState() }
                    .let { HttpExecutor(it, object : TypeToken<BaseStatusResponse<String>>(){}.type) }
        }
    }
}
