package cn.aldevia.tools;

import cn.aldevia.base.BaseApp;
import cn.aldevia.base.BaseAppConfig;
import cn.aldevia.base.BaseAppDelegate;
import cn.aldevia.tools.helper.H5QrCodeParserHandler;
import cn.aldevia.tools.helper.qrscan.QrCodeParserHandler;

/**
 * Application delegate of the tools component (H5 pages, scanning, phone, location, bluetooth
 * helpers); the helpers reach the application context through it.
 */
public class ToolsAppDelegate extends BaseAppDelegate {

    public ToolsAppDelegate(BaseAppConfig config) {
        super(config);
    }

    @Override
    public void initModuleApp(BaseApp baseApp) {
        super.initModuleApp(baseApp);
        // Codes scanned for an H5 page are handed back to it through H5ScanQrCodeResultEvent.
        QrCodeParserHandler.registerHandler(H5QrCodeParserHandler.class);
    }

    public static ToolsAppDelegate getInstance() {
        return getInstance(ToolsAppDelegate.class);
    }
}
