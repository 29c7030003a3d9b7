/*
 * Gives one shared entry point to the plugin and file APIs as RxJava Observables. Each method
 * passes its arguments unchanged to the Companion of XLinkApiImplPlugin or XLinkApiImplFile. It
 * then returns the result of asRxObserver on what that call returns, with no state of its own and
 * no required call order. Callers subscribe to the returned Observable, for instance with an
 * observer like DefaultApiObserver.
 */
package cn.aldevia.estate.api.modules.base;

import cn.aldevia.api.http.model.otherapi.RequestXFileModifyInformation;
import cn.aldevia.api.http.model.otherapi.RequestXFileUploadPathParam;
import cn.aldevia.api.http.model.otherapi.ResponseXFileDownload;
import cn.aldevia.api.http.model.otherapi.ResponseXFileUpload;
import cn.aldevia.api.http.model.pluginapi.request.RequestPluginAppAuthorized;
import cn.aldevia.api.http.model.pluginapi.request.RequestPluginGetApplyToken;
import cn.aldevia.api.http.model.pluginapi.request.RequestPluginGetSplashWndList;
import cn.aldevia.api.http.model.pluginapi.request.RequestPluginVerifyToken;
import cn.aldevia.api.http.model.pluginapi.response.ResponsePluginAppAuthorized;
import cn.aldevia.api.http.model.pluginapi.response.ResponsePluginGetApkLatestVersion;
import cn.aldevia.api.http.model.pluginapi.response.ResponsePluginGetApplyToken;
import cn.aldevia.api.http.model.pluginapi.response.ResponsePluginGetSplashWndPictureInfo;
import cn.aldevia.api.http.model.pluginapi.response.ResponsePluginVerifyToken;
import cn.aldevia.api.modules.XLinkApiImplFile;
import cn.aldevia.api.modules.XLinkApiImplPlugin;

import io.reactivex.Observable;

@Deprecated
public class BaseApiRepository {

    /**
     * The JVM creates INSTANCE only when getInstance first touches Holder, which gives lazy,
     * thread-safe creation without locking.
     */
    private static final class Holder {
        private static final BaseApiRepository INSTANCE = new BaseApiRepository();
    }

    public static BaseApiRepository getInstance() {
        return Holder.INSTANCE;
    }

    /**
     * Private, so getInstance is the only way to obtain the repository.
     */
    private BaseApiRepository() {
    }

    public Observable<ResponsePluginGetApplyToken> getPluginApplyToken(RequestPluginGetApplyToken request) {
        return XLinkApiImplPlugin.Companion.getPluginApplyToken(request).asRxObserver();
    }

    public Observable<ResponsePluginVerifyToken> postPluginVerifyToken(RequestPluginVerifyToken request) {
        return XLinkApiImplPlugin.Companion.postPluginVerifyToken(request).asRxObserver();
    }

    public Observable<ResponsePluginGetApkLatestVersion> getPluginApkLatestVersion(String applicationId, String multiServiceId) {
        return XLinkApiImplPlugin.Companion.getPluginApkLatestVersion(applicationId, multiServiceId).asRxObserver();
    }

    public Observable<ResponsePluginGetSplashWndPictureInfo> postPluginGetSplashWndPictureInfo(RequestPluginGetSplashWndList request) {
        return XLinkApiImplPlugin.Companion.postPluginGetSplashWndPictureInfo(request).asRxObserver();
    }

    public Observable<ResponsePluginAppAuthorized> postPluginAppAuthorized(RequestPluginAppAuthorized request) {
        return XLinkApiImplPlugin.Companion.postPluginAppAuthorized(request).asRxObserver();
    }

    /**
     * The whole file content is passed in memory as one byte array, so large files need that much
     * heap.
     */
    public Observable<ResponseXFileUpload> postXFileUpload(RequestXFileUploadPathParam request, byte[] fileData) {
        return XLinkApiImplFile.Companion.postXFileUpload(request, fileData).asRxObserver();
    }

    public Observable<ResponseXFileDownload> getXFileDownload(String fileId) {
        return XLinkApiImplFile.Companion.getXFileDownload(fileId).asRxObserver();
    }

    /**
     * The result comes back as a plain String rather than a response model.
     */
    public Observable<String> putXFileModifyInformation(String fileId, RequestXFileModifyInformation request) {
        return XLinkApiImplFile.Companion.putXFileModifyInformation(fileId, request).asRxObserver();
    }
}
