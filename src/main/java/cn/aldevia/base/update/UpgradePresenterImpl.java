/*
 * Presenter that runs the upgrade check and forwards dialog, download and cleanup requests to the
 * UpdateModel singleton. checkUpgradeVersion reads the app and corp ids and the current version
 * name from the app config. It subscribes to UpdateModel.checkUpdate and converts the response
 * into an UpgradeInfo. It then reports to the view, and only while isViewValid() holds, so a
 * detached view is never called.
 */
package cn.aldevia.base.update;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import cn.aldevia.api.http.model.pluginapi.response.ResponsePluginGetApkLatestVersion;
import cn.aldevia.api.model.common.Error;
import cn.aldevia.base.BaseApplication;
import cn.aldevia.base.contract.Result;
import cn.aldevia.base.presenter.BasePresenter;
import cn.aldevia.estate.api.component.DefaultApiObserver;

public class UpgradePresenterImpl extends BasePresenter<UpgradeContract.View> implements UpgradeContract.Presenter {

    public UpgradePresenterImpl(UpgradeContract.View view) {
        super(view);
    }

    @Override
    public void checkUpgradeVersion() {
        String appId = BaseApplication.getInstance().getAppConfig().getAppId();
        String corpId = BaseApplication.getInstance().getAppConfig().getCorpId();
        final String versionName = BaseApplication.getInstance().getAppConfig().getAppVersionName();
        // Without an app id there is nothing to query, so no request is made and the view gets no
        // callback at all.
        if (TextUtils.isEmpty(appId)) {
            return;
        }
        UpdateModel.getInstance().checkUpdate(appId, corpId)
                .subscribe(new DefaultApiObserver<ResponsePluginGetApkLatestVersion>() {
                    @Override
                    public void onSuccess(ResponsePluginGetApkLatestVersion response) {
                        // Copies the server fields into an UpgradeInfo. forceUpdate becomes the
                        // fore-upgrade flag, and illustration becomes the description shown in the
                        // dialog.
                        UpgradeInfo upgradeInfo = new UpgradeInfo();
                        upgradeInfo.setUrl(response.url);
                        upgradeInfo.setForeUpgrade(response.forceUpdate);
                        upgradeInfo.setUpgradeDescription(response.illustration);
                        upgradeInfo.setVersion(response.version);
                        if (isViewValid()) {
                            // UpgradeInfo.isNeedUpgrade decides against the installed version name
                            // captured before the request.
                            if (upgradeInfo.isNeedUpgrade(versionName)) {
                                getView().setHasNewVersion(new Result<>(upgradeInfo));
                            }
                            else {
                                getView().setCurrentNewestVersion(new Result<>(upgradeInfo));
                            }
                        }
                    }

                    @Override
                    public void onFail(Error error, Throwable throwable) {
                        if (isViewValid()) {
                            // Failures go through setHasNewVersion too, wrapped as an error
                            // Result, so the view must check the Result before treating it as a
                            // new version.
                            getView().setHasNewVersion(new Result<>(error));
                        }
                    }
                });
    }

    @Override
    public void showUpgradeDialog(Activity context, UpgradeInfo upgradeInfo) {
        UpdateModel.getInstance().showAPPUpgradeDialog(context, upgradeInfo);
    }

    @Override
    public void downloadApk(Context context, UpgradeInfo upgradeInfo) {
        String appName = BaseApplication.getInstance().getAppConfig().getAppName();
        int appIcon = BaseApplication.getInstance().getAppConfig().getAppIcon();
        // Always passes ignoreVersionCode true, matching the download started from the upgrade
        // dialog's button.
        UpdateModel.getInstance().downloadApk(context, appName, appIcon, upgradeInfo.getUrl(), upgradeInfo.getVersion(), upgradeInfo.getUpgradeDescription(), upgradeInfo.isForeUpgrade(), true);
    }

    @Override
    public void deleteOldApk(Context context) {
        UpdateModel.getInstance().deleteOldApk(context);
    }
}
