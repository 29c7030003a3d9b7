/*
 * Drives in-app upgrades. checkUpdate fetches the latest published version. showAPPUpgradeDialog
 * builds an upgrade prompt. Its positive action calls downloadApk, which configures the shared
 * DownloadManager and starts the download. getDownloadApkPath decides where the apk lives, and
 * deleteOldApk clears that same path, so downloads and cleanup always agree on the location. The
 * class is a stateless singleton reached through getInstance().
 */
package cn.aldevia.base.update;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import cn.aldevia.api.http.model.pluginapi.response.ResponsePluginGetApkLatestVersion;
import cn.aldevia.base.BaseApplication;
import cn.aldevia.base.BaseConstants;
import cn.aldevia.base.R;
import cn.aldevia.base.utils.CommonUtil;
import cn.aldevia.base.utils.DialogUtil;
import cn.aldevia.estate.api.modules.base.BaseApiRepository;

import com.azhon.appupdate.config.UpdateConfiguration;
import com.azhon.appupdate.manager.DownloadManager;
import com.azhon.appupdate.utils.ApkUtil;
import com.branodex.cocoadialog.CocoaDialog;
import com.branodex.cocoadialog.CocoaDialogAction;

import io.reactivex.Observable;

public class UpdateModel {
    /**
     * Initialization-on-demand holder: the instance is created when getInstance() first touches
     * Holder, without explicit locking.
     */
    private static class Holder {
        private static final UpdateModel sInstance = new UpdateModel();
    }

    private UpdateModel() {

    }

    public static UpdateModel getInstance() {
        return Holder.sInstance;
    }

    public Dialog showAPPUpgradeDialog(final Activity context, final UpgradeInfo response) {
        // flag bit 4 disables downloading the apk inside the app
        boolean downloadInApp = !CommonUtil.containsFlag(BaseApplication.getInstance().getAppConfig().getAppFlag(), 4);
        // Captured by the click listener below, so it must stay effectively final.
        boolean forceUpgrade= response.isForeUpgrade();
        final String url = response.getUrl();
        final String version = response.getVersion();
        String title = CommonUtil.getString(R.string.upgrade_new_version_format, response.getVersion());
        final String message = response.getUpgradeDescription();
        // When in-app download is disabled, the title gets an extra line and the dialog becomes a
        // plain notice: no negative button, an ensure button, and no listener.
        if (!downloadInApp) {
            title = title.concat("\n请到应用市场下载更新");
        }
        String negative = null;
        if (downloadInApp) {
            negative = CommonUtil.getString(R.string.upgrade_next_time);
        }
        String positive = CommonUtil.getString(downloadInApp ? R.string.upgrade_now : R.string.ensure);
        String content = message;
        // A forced upgrade drops the negative button, so the user can only proceed. The
        // forced-upgrade tip is prepended to the description, and the download is handed this same
        // prefixed text.
        if (downloadInApp && response.isForeUpgrade()) {
            negative = null;
            content = CommonUtil.getString(R.string.upgrade_force_tip).concat(message);
        }
        CocoaDialogAction.OnClickListener listener = null;
        if (downloadInApp) {
            final String finalMessage = content;
            listener = new CocoaDialogAction.OnClickListener() {
                @Override
                public void onClick(CocoaDialog dialog) {
                    String appName = BaseApplication.getInstance().getAppConfig().getAppName();
                    int appIcon = BaseApplication.getInstance().getAppConfig().getAppIcon();
                    // ignoreVersionCode is true here, so the download is configured with version
                    // code 1 whatever the installed versionCode is.
                    getInstance().downloadApk(context, appName, appIcon, url, version, finalMessage, forceUpgrade, true);
                    if (forceUpgrade) {
                        // For forced upgrades a second dialog with no button labels or listener is
                        // shown on top while the download runs.
                        Dialog dialog2 = DialogUtil.alert(context,
                                CommonUtil.getString(R.string.upgrade_new_version_format, response.getVersion()),
                                CommonUtil.getString(R.string.upgrade_force_downloading_tip),
                                false,
                                null,
                                null,
                                null,
                                null);
                        dialog2.show();
                    }
                }
            };
        }
        Dialog dialog = DialogUtil.alert(context, title, content, !forceUpgrade, negative, positive, null, listener);

        dialog.show();

        return dialog;
    }

    public Observable<ResponsePluginGetApkLatestVersion> checkUpdate(String appId, String corpId) {
        return BaseApiRepository.getInstance()
                .getPluginApkLatestVersion(appId, corpId);
    }

    public void downloadApk(Context context, String name, int icon, String url, String version, String message, boolean forceUpdate, boolean ignoreVersionCode) {
        // The forced flag and the button colours are passed to the download library's own UI.
        final UpdateConfiguration configuration = new UpdateConfiguration()
                .setForcedUpgrade(forceUpdate)
                .setDialogButtonColor(CommonUtil.getColor(context, R.color.color_333333))
                .setDialogButtonTextColor(CommonUtil.getColor(context, R.color.color_FFFFFF));

        int versionCode = BaseApplication.getInstance().getAppConfig().getAppVersionCode();

        String downloadApkPath = getDownloadApkPath(context);
        DownloadManager manager = DownloadManager.getInstance(context);
        // If the external cache is unavailable, the path is null and the manager keeps its default
        // download location.
        if (!TextUtils.isEmpty(downloadApkPath)) {
            manager.setDownloadPath(downloadApkPath);
        }
        manager.setApkName(name.concat(".apk"))//下载的文件名
                .setApkUrl(url)//下载路径
                .setApkDescription(message)//下载介绍
                .setConfiguration(configuration)
                .setApkVersionCode(ignoreVersionCode ? 1 : versionCode + 1)
                .setApkVersionName(version)
                .setSmallIcon(icon)
                .setAuthorities(BaseConstants.FILE_PROVIDER)
                .download();
    }

    public void deleteOldApk(Context context) {
        String downloadApkPath = getDownloadApkPath(context);
        if (!TextUtils.isEmpty(downloadApkPath)) {
            ApkUtil.deleteOldApk(context, downloadApkPath);
        }
    }

    /**
     * Builds externalCacheDir + "/" + the configured apk name. It returns null when
     * getExternalCacheDir() is null, which happens when shared storage is not available.
     */
    public String getDownloadApkPath(Context context) {
        String path = null;
        if (context.getExternalCacheDir() != null) {
            String downloadApkPath = null;
            downloadApkPath = BaseApplication.getInstance().getAppConfig().getApkName();
            String path1 = context.getExternalCacheDir().getPath() + "/" + downloadApkPath;
            path = path1;
            Log.d("getDownloadApkPath", "download apk path=>" + path);
        }
        return path;
    }
}
