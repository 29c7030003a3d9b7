/*
 * Singleton that holds the signed-in user's credentials and serves them to the REST layer as its
 * auth and plugin-auth provider. Every setter that changes a user field also calls
 * updateUserInstance, which copies the auth string and uid into the core SDK's authorization
 * object. The three logout paths are explicit logout, single-sign kick-off, and token expiry
 * through onReauthorization. Each one blanks the credentials first, then disconnects the cloud or
 * stops the SDK, then notifies the deprecated single listener, then every registered listener,
 * with the matching reason. Plugin access tokens are kept separately, one per plugin type.
 */
package cn.aldevia.sdk.v5.manager;

import cn.aldevia.restful.XLinkAuthProvider;
import cn.aldevia.restful.XLinkPluginAuthProvider;
import cn.aldevia.restful.api.plugin.PluginTypeEnum;
import cn.aldevia.sdk.common.StringUtil;
import cn.aldevia.sdk.common.XLog;
import cn.aldevia.sdk.common.http.HttpCallback;
import cn.aldevia.sdk.common.http.HttpRequest;
import cn.aldevia.sdk.common.http.HttpResponse;
import cn.aldevia.sdk.common.http.HttpRunnable;
import cn.aldevia.sdk.core.XLinkCoreSDK;
import cn.aldevia.sdk.core.java.inner.PairingReadable;
import cn.aldevia.sdk.core.java.inner.XLinkCoreDeviceManager;
import cn.aldevia.sdk.core.protocol.ProtocolManager;
import cn.aldevia.sdk.v5.listener.XLinkUserListener;
import cn.aldevia.sdk.v5.module.main.XLinkSDK;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public class XLinkUserManager implements XLinkAuthProvider, XLinkPluginAuthProvider {

    private static final String TAG = "XLinkUserManager";

    /**
     * Set only through the deprecated setter; on every logout path it is notified before the
     * listeners in mListeners.
     */
    private XLinkUserListener mListener;
    /**
     * Copy-on-write, so a listener can add or remove itself while a logout loop is iterating
     * without breaking that loop.
     */
    private List<XLinkUserListener> mListeners = new CopyOnWriteArrayList<>();

    /**
     * Null plugin types are filtered out before they reach this map, because ConcurrentHashMap
     * does not accept null keys.
     */
    private Map<PluginTypeEnum, String> mPluginAccessTokens = new ConcurrentHashMap<>();
    /**
     * The single user record. Readers get the result of its clone() through getUser, and writers
     * go through the setters so the core authorization stays in step.
     */
    private final XLinkUser mUser = new XLinkUser();

    public static boolean isInvalidUserId(int uid) {
        // A uid of 0 means no user; cleanBeforeLogout resets the uid to exactly this value.
        return uid == 0;
    }

    public static int getCurrentUserIdIfUserInvalid(int uid) {
        // Example: passing 0 returns the current user's uid; passing 42 returns 42.
        return isInvalidUserId(uid) ? XLinkUserManager.getInstance().getUid() : uid;
    }
    
    public XLinkUser getUser() {
        return mUser.clone();
    }

    public void setUser(XLinkUser user) {
        // Merges the given user into the held record, then pushes the resulting auth string and
        // uid to the core SDK.
        mUser.update(user, true);
        updateUserInstance();
    }

    public void setExpiredTime(int expired) {
        // The expiry time is not part of the core authorization, but the push still runs after it
        // changes.
        mUser.setExpiredTime(expired);
        updateUserInstance();
    }

    public void setCloudAuthString(String cloudAuth) {
        mUser.setAuthString(cloudAuth);
        updateUserInstance();
    }

    @Override
    public void setAccessToken(String accessToken) {
        mUser.setAccessToken(accessToken);
        updateUserInstance();
    }

    public void setUid(int uid) {
        mUser.setUid(uid);
        updateUserInstance();
    }

    @Override
    public void setRefreshToken(String refreshToken) {
        mUser.setRefreshToken(refreshToken);
        updateUserInstance();
    }

    @Override
    public void onReauthorization() {
        // The REST layer's reauthorization request is handled as an expired token: credentials are
        // cleared, the SDK is stopped and listeners get TOKEN_EXPIRED.
        tokenExpired();
    }

    @Override
    public String getPluginAppId(PluginTypeEnum pluginTypeEnum) {
        // Returns null until the SDK has a config.
        return XLinkSDK.getConfig() != null ? XLinkSDK.getConfig().getXLinkApiConfig().getPluginId(pluginTypeEnum) : null;
    }

    @Override
    public String getPluginAccessToken(PluginTypeEnum pluginTypeEnum) {
        if (pluginTypeEnum == null) {
            return null;
        }
        return mPluginAccessTokens.get(pluginTypeEnum);
    }

    @Override
    public void setPluginAccessToken(PluginTypeEnum pluginTypeEnum, String accessToken) {
        if (pluginTypeEnum == null) {
            return;
        }
        mPluginAccessTokens.put(pluginTypeEnum, accessToken);
    }

    @Override
    public String getAccessToken() {
        return mUser.getAccessToken();
    }

    @Override
    public String getRefreshToken() {
        return mUser.getRefreshToken();
    }

    public int getExpiredTime() {
        return mUser.getExpiredTime();
    }

    public int getAppId() {
        return mUser.getAppId();
    }

    public int getUid() {
        return mUser.getUid();
    }

    public String getAuthString() {
        return mUser.getAuthString();
    }

    /**
     * 取消绑定
     */
    public void removeDeviceSubscribedInfo(final int uid, final int deviceId, final String deviceTag, final HttpCallback httpCallback){
        XLog.d(TAG, "remove pairing info:"+ deviceTag);
        // The method returns without calling httpCallback at all in three cases: no valid pairing
        // session, a non-positive device id, or a protocol version below 6.
        PairingReadable pairingSession = XLinkCoreDeviceManager.getInstance().getReadablePairingSession(deviceTag);
        if(pairingSession == null || !pairingSession.isPairingSessionValid()){
            return;
        }
        if (deviceId <= 0) {
            return;
        }
        if (ProtocolManager.getInstance().getProtocolVersion() >= 6) {
            // Success, error and cancel are each logged where shown and forwarded to httpCallback
            // when the caller supplied one.
            XLinkHttpProxy.getInstance().deleteDeviceSubscribedInfo(uid, deviceId).enqueue(new HttpCallback<String>() {
                @Override
                public void onSuccess(HttpRunnable<String> sourceHttpRunnable, final HttpResponse<String> response) {
                    XLog.d(TAG, "remove device pairing info success:"+ deviceTag);
                    if (httpCallback != null) {
                        httpCallback.onSuccess(sourceHttpRunnable, response);
                    }
                }

                @Override
                public void onError(HttpRunnable<String> sourceHttpRunnable, final HttpResponse<String> response, final Throwable throwable) {
                    XLog.d(TAG, "remove device pairing info fail:"+ deviceTag);
                    if (httpCallback != null) {
                        httpCallback.onError(sourceHttpRunnable, response, throwable);
                    }
                }

                @Override
                public void onCancel(HttpRunnable<String> sourceHttpRunnable, HttpRequest httpRequest) {
                    if (httpCallback != null) {
                        httpCallback.onCancel(sourceHttpRunnable, httpRequest);
                    }
                }
            });
        }
    }


    public void addUserListener(XLinkUserListener listener){
        if(listener == null){
            return;
        }
        this.mListeners.add(listener);
    }

    public void removeUserListener(XLinkUserListener listener){
        if(listener == null){
            return;
        }
        this.mListeners.remove(listener);
    }


    @Deprecated
    public void setUserManagerListener(XLinkUserListener listener) {
        mListener = listener;
    }

    public boolean isUserAuthorized() {
        // Requires a positive app id and a non-empty auth string. The access token is not checked,
        // so a blank token still counts as authorized when these two hold.
        return mUser.getAppId() > 0 && !StringUtil.isEmpty(mUser.getAuthString());
    }

    public void logout() {
        // Credentials are blanked before listeners run, so a listener reading this manager sees
        // empty tokens and uid 0.
        cleanBeforeLogout();

        // Only the cloud connection is dropped here; the kick-off and token-expiry paths stop the
        // whole SDK instead.
        XLinkSDK.disconnectCloudByLogout();

        if (mListener != null) {
            mListener.onUserLogout(XLinkUserListener.LogoutReason.USER_LOGOUT);
        }

        for(XLinkUserListener xLinkUserListener:mListeners){
            xLinkUserListener.onUserLogout(XLinkUserListener.LogoutReason.USER_LOGOUT);
        }
    }

    // 手机后台被其他人登录踢下线
    void singleSignKickOff() {
        cleanBeforeLogout();

        XLinkSDK.stop();

        if (mListener != null) {
            mListener.onUserLogout(XLinkUserListener.LogoutReason.SINGLE_SIGN_KICK_OFF);
        }

        for(XLinkUserListener xLinkUserListener:mListeners){
            xLinkUserListener.onUserLogout(XLinkUserListener.LogoutReason.SINGLE_SIGN_KICK_OFF);
        }
    }

    /**
     * Blanks the tokens and resets the uid (the app id) to the invalid value 0. The expiry time is
     * kept, and updateUserInstance is not called here.
     */
    public void cleanBeforeLogout() {
        XLog.d(TAG, "clean user info");
        mUser.setRefreshToken("");
        mUser.setAccessToken("");
        mUser.setAuthString("");
        mUser.setUid(0);
    }

    private void updateUserInstance() {
        // Only the auth string and uid reach the core SDK; the tokens and expiry time stay in this
        // class.
        XLinkCoreSDK.getInstance().getXLinkCoreUserAuthorize()
                .setAuthString(getAuthString())
                .setUserId(getUid());
    }

    private void tokenExpired() {
        cleanBeforeLogout();

        XLinkSDK.stop();

        if (mListener != null) {
            mListener.onUserLogout(XLinkUserListener.LogoutReason.TOKEN_EXPIRED);
        }

        for(XLinkUserListener xLinkUserListener:mListeners){
            xLinkUserListener.onUserLogout(XLinkUserListener.LogoutReason.TOKEN_EXPIRED);
        }
    }

    public static XLinkUserManager getInstance() {
        // Holder idiom: the JVM creates INSTANCE once, on the first getInstance call, and class
        // initialization makes that creation thread-safe.
        return LazyHolder.INSTANCE;
    }

    private static class LazyHolder {
        private static final XLinkUserManager INSTANCE = new XLinkUserManager();
    }

    private XLinkUserManager() {

    }
}
