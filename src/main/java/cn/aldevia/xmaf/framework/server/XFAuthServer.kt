/*
 * Keeps the signed-in user's auth info as a single in-memory value registered with XFStorageServer
 * under one tag, and passes each change to registered listeners. onInit registers the data source
 * and starts a collector on the Default dispatcher that calls every listener for each emitted
 * value. onUnregister cancels that collector, unregisters the source and drops the listeners.
 * Saving, merging, signing out and both login flows all write through the same data source, which
 * is the one the collector observes. Each login method sends a request on the IO dispatcher, turns
 * a failed response into an XFIError, stores the result and retries only on timeouts.
 */
package cn.aldevia.xmaf.framework.server

import cn.aldevia.api.http.model.thirdpartyapi.request.RequestThirdPartyAuth
import cn.aldevia.api.http.model.userapi.auth.request.RequestUserAuth
import cn.aldevia.api.modules.XLinkApiImplUser
import cn.aldevia.xmaf.framework.core.async.XFAsyncAction
import cn.aldevia.xmaf.framework.core.error.base.XFIError
import cn.aldevia.xmaf.framework.core.storage.base.XFDataCloneExecutor4Cloneable
import cn.aldevia.xmaf.framework.core.storage.datasource.memory.XFDefaultMemoryDataSourceSingleValue
import cn.aldevia.xmaf.framework.core.user.delegate.UserServiceDelegate
import cn.aldevia.xmaf.framework.core.user.model.XFAuthInfo
import cn.aldevia.xmaf.framework.core.user.model.auth.AuthParams
import cn.aldevia.xmaf.framework.core.user.model.auth.ThirdPartyAuthParam
import cn.aldevia.xmaf.framework.server.impls.AbsXFUnsupportedRouterServer
import cn.aldevia.xmaf.framework.server.interfaces.XFAuthChangedListener
import cn.aldevia.xmaf.framework.server.interfaces.XFAuthOperation
import cn.aldevia.xmaf.framework.server.storage.XFStorageServer

import com.gelighting.cbygekit.services.user.UserState

import java.net.SocketTimeoutException
import java.util.concurrent.CopyOnWriteArraySet
import java.util.concurrent.TimeoutException

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.retry

/**
 * Keeps the user's auth info in memory and notifies listeners when it changes.
 */
object XFAuthServer : AbsXFUnsupportedRouterServer(), XFAuthOperation {
    /**
     * Its own id: with XFUserServer's id here, XFDefaultBuilder's second registration under that id
     * was dropped and XFUserServer never started.
     */
    const val SERVER_ID = "XFAuthServer"

    /**
     * Every read and write looks the data source up through XFStorageServer by this tag instead of
     * using authDataSource directly.
     */
    private const val TAG_DATA_SOURCE_AUTH = "TAG_DATA_SOURCE_AUTH"
    private val authDataSource = XFDefaultMemoryDataSourceSingleValue<XFAuthInfo>(XFDataCloneExecutor4Cloneable())

    private var userServiceDelegate: UserServiceDelegate? = null

    /**
     * Kept so onUnregister can cancel the collector; otherwise the coroutine in its own scope
     * would keep running.
     */
    private var authCollectorJob: Job? = null

    override val id: String
        get() = SERVER_ID

    override fun onInit(params: Map<String, Any>) {

        XFStorageServer.registerDataSource(TAG_DATA_SOURCE_AUTH, authDataSource)
        // Each value the data source emits, including null after signOut, is handed to the
        // listeners on a Default-dispatcher coroutine, not on the caller's thread.
        authCollectorJob = XFStorageServer.getDataSourceAgent<XFAuthInfo>(TAG_DATA_SOURCE_AUTH).getDataSourceAsSingleValueEnsureExist().getDataObserver().getDataAsSharedFlow().onEach {
            // CopyOnWriteArraySet iterates over a snapshot, so a listener added or removed inside
            // a callback does not change the current pass.
            if(authChangedListeners.isNotEmpty()) {
                for (listener: XFAuthChangedListener in authChangedListeners) {
                    listener.onAuthChanged(it)
                }
            }
        }.launchIn(CoroutineScope(Dispatchers.Default))
    }

    override fun onRegister(params: Map<String, Any>) {
    }

    override fun onUnregister(params: Map<String, Any>) {
        // The collector is stopped first so that no listener is called while the data source is
        // being unregistered.
        authCollectorJob?.cancel()
        authCollectorJob = null
        XFStorageServer.unregisterDataSourceIgnoreResult(TAG_DATA_SOURCE_AUTH)
        authChangedListeners.clear()
    }

    /**
     * Passing null clears the stored info, which signOut relies on.
     */
    override fun saveUserAuthInfo(authInfo: XFAuthInfo?) {
        XFStorageServer.getDataSourceAgent<XFAuthInfo>(TAG_DATA_SOURCE_AUTH).getDataSourceAsSingleValueEnsureExist().setData(authInfo)
    }

    /**
     * Example: stored userId "7" and accessToken "a", incoming accessToken "b" with other fields
     * null, gives saved userId "7" and accessToken "b". With nothing stored, the incoming object
     * is saved as is. A null argument changes nothing, unlike saveUserAuthInfo(null).
     */
    override fun updateUserAuthInfoThoseNotEmptyFields(authInfo: XFAuthInfo?) {
        val saveInfo = authInfo?.let {
            val base = XFStorageServer.getDataSourceAgent<XFAuthInfo>(TAG_DATA_SOURCE_AUTH).getDataSourceAsSingleValueEnsureExist().getData()
            if (base != null) {
                XFAuthInfo(
                        userId = it.userId ?: base.userId,
                        accessToken = it.accessToken ?: base.accessToken,
                        refreshToken = it.refreshToken ?: base.refreshToken,
                        authorize = it.authorize ?: base.authorize,
                        expireIn = it.expireIn ?: base.expireIn
                )
            } else {
                it
            }
        }
        saveInfo?.let {
            saveUserAuthInfo(it)
        }
    }

    override val userAuthInfo: XFAuthInfo? get() {
        return XFStorageServer.getDataSourceAgent<XFAuthInfo>(TAG_DATA_SOURCE_AUTH).getDataSourceAsSingleValueEnsureExist().getData()
    }

    /**
     * Any stored object counts, whatever its token or expireIn values.
     */
    override fun isUserAuthCompleted(): Boolean {
        return userAuthInfo != null
    }

    /**
     * Being a set, the same listener added twice is registered and called once.
     */
    private val authChangedListeners = CopyOnWriteArraySet<XFAuthChangedListener>()
    override fun addAuthChangedListener(xfAuthChangedListener: XFAuthChangedListener) {
        authChangedListeners.add(xfAuthChangedListener)
    }

    override fun removeAuthChangedListener(xfAuthChangedListener: XFAuthChangedListener) {
        authChangedListeners.remove(xfAuthChangedListener)
    }

    override fun authAccount(params: AuthParams): XFAsyncAction<XFAuthInfo> {
        // The cast throws right away if params is not a RequestUserAuth. postUserAuth runs when
        // authAccount is called, and only doRequestAsType runs inside the flow. A retry therefore
        // reruns the request on the same executor.
        val response = flowOf(XLinkApiImplUser.postUserAuth(params as RequestUserAuth))
                .map { userAuthExecutor ->
                    userAuthExecutor.doRequestAsType(userAuthExecutor.type)
                }
                .flowOn(Dispatchers.IO)
                .map {
                    // A successful response yields its body. Otherwise the error is thrown into
                    // the flow.
                    if (it.isSuccessful) {
                        it.responseBody
                    } else {
                        // Throwing here turns an unsuccessful response into a flow error; being an
                        // XFIError, it is not retried below.
                        throw it.getError<XFIError>()
                    }
                }
                .map { userAuthResp ->
                    val xfAuthInfo = XFAuthInfo(
                            userId = "${userAuthResp.userId}",
                            accessToken = userAuthResp.accessToken,
                            refreshToken = userAuthResp.refreshToken,
                            authorize = userAuthResp.authorize,
                            expireIn = userAuthResp.expireIn
                    )
                    // Saving before emitting means listeners and userAuthInfo see the new value
                    // when the caller gets the result.
                    saveUserAuthInfo(xfAuthInfo)
                    xfAuthInfo
                }
                // keep retrying as long as the request only timed out
                .retry { it is SocketTimeoutException || it is TimeoutException }
                .flowOn(Dispatchers.IO)
        // The flow is cold, so nothing past postUserAuth runs until the returned action is
        // collected.
        return XFAsyncAction.createFromFlow(response)
    }

    /**
     * Same pipeline as authAccount, except that the request is built from the four third-party
     * fields and saving happens in onEach. The result is the same.
     */
    override fun authThirdPartyAccount(params: ThirdPartyAuthParam): XFAsyncAction<XFAuthInfo> {
        val response = flowOf(XLinkApiImplUser.postThirdPartyAuth(RequestThirdPartyAuth(
                params.corpId,
                params.openId,
                params.accessToken,
                params.source
        )))
                .map { userAuthExecutor ->
                    userAuthExecutor.doRequestAsType(userAuthExecutor.type)
                }
                .flowOn(Dispatchers.IO)
                .map {
                    if (it.isSuccessful) {
                        it.responseBody
                    } else {
                        throw it.getError<XFIError>()
                    }
                }
                .map { userAuthResp ->
                    XFAuthInfo(
                            userId = "${userAuthResp.userId}",
                            accessToken = userAuthResp.accessToken,
                            refreshToken = userAuthResp.refreshToken,
                            authorize = userAuthResp.authorize,
                            expireIn = userAuthResp.expireIn
                    )
                }
                .onEach { userAuthInfo: XFAuthInfo ->
                    saveUserAuthInfo(userAuthInfo)
                }
                // keep retrying as long as the request only timed out
                .retry { it is SocketTimeoutException || it is TimeoutException }
                .flowOn(Dispatchers.IO)
        return XFAsyncAction.createFromFlow(response)
    }

    /**
     * After this, isUserAuthCompleted returns false and listeners receive null.
     */
    override fun signOut() {
        saveUserAuthInfo(null)
    }

    /**
     * Returns null while userServiceDelegate is not set.
     */
    internal fun observeUserState(): Flow<UserState>? {
        return userServiceDelegate?.observeUserState()
    }
}
