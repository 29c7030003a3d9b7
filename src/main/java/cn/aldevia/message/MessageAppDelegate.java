/*
 * Registers the message module's implementations of the shared component interfaces with the
 * process-wide ComponentServiceFactory when the app initialises this delegate, so other modules
 * can reach the message center, scene log, device alarm and notice screens through those
 * interfaces alone. It also registers the scene log converter with EntityConverter. getInstance
 * looks the delegate up by its class through the base delegate, and getMessageConfig returns the
 * config it was built with, whose adapter resolves the layouts and icons the message screens look
 * up by name.
 */
package cn.aldevia.message;

import cn.aldevia.api.base.EntityConverter;
import cn.aldevia.base.BaseApp;
import cn.aldevia.base.BaseAppConfig;
import cn.aldevia.base.BaseAppDelegate;
import cn.aldevia.component.ComponentServiceFactory;
import cn.aldevia.component.base.ISceneLogActivityService;
import cn.aldevia.component.message.IDeviceAlarmActivityService;
import cn.aldevia.component.message.IMessageCenterFragmentService;
import cn.aldevia.component.message.IMessageNoticeActivityService;
import cn.aldevia.component.message.ISceneLogFragmentService;
import cn.aldevia.message.converter.SHSceneLogDetailConverter;
import cn.aldevia.message.service.DeviceAlarmActivityService;
import cn.aldevia.message.service.IMessageService;
import cn.aldevia.message.service.MessageCenterFragmentService;
import cn.aldevia.message.service.MessageNoticeActivityService;
import cn.aldevia.message.service.MessageService;
import cn.aldevia.message.service.SceneLogActivityService;
import cn.aldevia.message.service.SceneLogFragmentService;

/**
 * Module delegate for the message screens: holds the module config and registers the module's
 * component services when the app initialises it.
 */
public class MessageAppDelegate extends BaseAppDelegate {

    public MessageAppDelegate(BaseAppConfig appConfig) {
        super(appConfig);
    }

    public static MessageAppDelegate getInstance() {
        return getInstance(MessageAppDelegate.class);
    }

    /**
     * The config this delegate was built with; its adapter resolves the layouts and icons the
     * message screens look up by name.
     */
    public static BaseAppConfig getMessageConfig() {
        return getInstance().getAppConfig();
    }

    @Override
    public void initModuleApp(BaseApp baseApp) {
        // The base initialisation runs before anything is registered; each registration below is
        // keyed by its interface class and holds one instance of that service.
        super.initModuleApp(baseApp);
        ComponentServiceFactory factory = ComponentServiceFactory.getInstance();
        factory.setComponentService(IMessageCenterFragmentService.class, new MessageCenterFragmentService());
        factory.setComponentService(ISceneLogFragmentService.class, new SceneLogFragmentService());
        factory.setComponentService(ISceneLogActivityService.class, new SceneLogActivityService());
        factory.setComponentService(IDeviceAlarmActivityService.class, new DeviceAlarmActivityService());
        factory.setComponentService(IMessageNoticeActivityService.class, new MessageNoticeActivityService());
        factory.setComponentService(IMessageService.class, new MessageService());
        // Registering the converter class lets EntityConverter turn the scene API's SceneLogDetail
        // records into the SHSceneLogDetail model that the scene log screens read.
        EntityConverter.registerConverters(SHSceneLogDetailConverter.class);
    }
}
