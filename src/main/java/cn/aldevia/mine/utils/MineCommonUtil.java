/*
 * Static helpers that read MineApplication's MineConfig: flag tests, lookups of resource ids by
 * name through the config adapter, and the choice between two home ids.
 */
package cn.aldevia.mine.utils;

import cn.aldevia.base.utils.CommonUtil;
import cn.aldevia.base.utils.ConfigUtil;
import cn.aldevia.mine.MineApplication;
import cn.aldevia.mine.MineConfig;

public class MineCommonUtil {
    public static boolean isIdentifyEnabled() {
        // identify flag 1 disables the identify feature
        return !CommonUtil.containsFlag(MineApplication.getMineConfig().getIdentifyFlag(), MineConfig.Builder.FLAG_IDENTIFY_HIDE_VERIFY_ENTRANCE);
    }

    public static int getLayoutId(String layoutName) {
        // Uses the same adapter lookup as getResId.
        return MineApplication.getMineConfig().getConfigAdapter().getResourceId(layoutName);
    }

    public static int getResId(String resName) {
        return MineApplication.getMineConfig().getConfigAdapter().getResourceId(resName);
    }

    public static boolean isInstallMode() {
        boolean isInstall = CommonUtil.containsFlag(MineApplication.getMineConfig().getHouseFlag(), MineConfig.Builder.FLAG_HOUSE_MODE_INSTALL);
        return isInstall;
    }

    /**
     * When isCompatApi is true, the compat id replaces the first one, and null becomes "". For
     * example, ("a", null) under the compat API returns "".
     */
    public static String getAssistantAssociatedHomeId(String associatedHomeId, String compatAssociatedHomeId) {
        if (isCompatApi()) {
            associatedHomeId = compatAssociatedHomeId;
        }
        return associatedHomeId == null ? "" : associatedHomeId;
    }

    public static boolean isCompatApi() {
        return ConfigUtil.Companion.isNewApi();
    }
}
