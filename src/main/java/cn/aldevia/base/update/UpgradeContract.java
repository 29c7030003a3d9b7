/*
 * Pairs the upgrade presenter with its view. The presenter checks, shows, downloads and cleans up
 * upgrades. The view gets a newer-version result, which also carries failures, or a
 * current-is-newest result.
 */
package cn.aldevia.base.update;

import android.app.Activity;
import android.content.Context;

import cn.aldevia.base.contract.BaseContract;
import cn.aldevia.base.contract.Result;

public interface UpgradeContract {

    interface Presenter extends BaseContract.BasePresenter {
        void checkUpgradeVersion();
        void showUpgradeDialog(Activity context, UpgradeInfo upgradeInfo);
        void downloadApk(Context context, UpgradeInfo upgradeInfo);
        void deleteOldApk(Context context);
    }

    interface View extends BaseContract.BaseView {
        void setHasNewVersion(Result<UpgradeInfo> upgradeInfo);
        void setCurrentNewestVersion(Result<UpgradeInfo> upgradeInfo);
    }

}
