package cn.aldevia.tools;

import cn.aldevia.base.BaseAppConfig;
import cn.aldevia.base.BaseAppDelegate;

/**
 * Application delegate of the tools component (H5 pages, scanning, phone, location, bluetooth
 * helpers); the helpers reach the application context through it.
 */
public class ToolsAppDelegate extends BaseAppDelegate {

    public ToolsAppDelegate(BaseAppConfig config) {
        super(config);
    }

    public static ToolsAppDelegate getInstance() {
        return getInstance(ToolsAppDelegate.class);
    }
}
