/*
 * Application delegate of the tools component; the component's helpers get the application context
 * through it. When the module starts, it adds an ARouter route group that maps H5Activity.PATH to
 * H5Activity in group "tool", so other components can open that page by path.
 */
package cn.aldevia.tools;

import cn.aldevia.base.BaseApp;
import cn.aldevia.base.BaseAppConfig;
import cn.aldevia.base.BaseAppDelegate;
import cn.aldevia.tools.activity.H5Activity;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.launcher.ARouter;

/**
 * Application delegate of the tools component (H5 pages, scanning, phone, location, bluetooth
 * helpers); the helpers reach the application context through it.
 */
public class ToolsAppDelegate extends BaseAppDelegate {

    public ToolsAppDelegate(BaseAppConfig config) {
        super(config);
    }

    /**
     * Also registers the component's page that the others open by path ("/tool/h5_activity").
     */
    @Override
    public void initModuleApp(BaseApp baseApp) {
        super.initModuleApp(baseApp);
        // The route is added only after the base initialisation has run.
        ARouter.getInstance().addRouteGroup(atlas -> atlas.put(H5Activity.PATH,
                RouteMeta.build(RouteType.ACTIVITY, H5Activity.class, H5Activity.PATH, "tool", -1, Integer.MIN_VALUE)));
    }

    public static ToolsAppDelegate getInstance() {
        return getInstance(ToolsAppDelegate.class);
    }
}
