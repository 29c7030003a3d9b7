/*
 * Reads the message module's configuration to tell whether the app runs as the owner project and
 * to turn resource names into ids.
 */
package cn.aldevia.message.utils;

import cn.aldevia.message.MessageAppDelegate;
import cn.aldevia.sdk.common.StringUtil;

public class MessageCommonUtil {

    public static boolean isOwner() {
        String appProjectName = MessageAppDelegate.getMessageConfig().getAppProjectName();
        return StringUtil.equals("APP_PROJECT_OWNER", appProjectName);
    }

    /**
     * Same lookup as getResourceId: layouts are resolved by name through the config adapter rather
     * than from R.
     */
    public static int getLayoutId(String layoutName) {
        return MessageAppDelegate.getMessageConfig().getConfigAdapter().getResourceId(layoutName);
    }

    public static int getResourceId(String resourceName) {
        return MessageAppDelegate.getMessageConfig().getConfigAdapter().getResourceId(resourceName);
    }
}
