/*
 * Application delegate that, after the base module setup, registers this app's server error
 * messages, entity converters and QR code parser, and applies a device-connection flag from its
 * config. Its static accessors cast the shared instance and held config to the app-specific types,
 * so the config given to the constructor has to be a SmartHomeConfig for getSmartHomeConfig and
 * initModuleApp to work. initModuleApp fixes the order: base setup, the isAliHomeLink branch,
 * error codes, converters, QR handler, local-connection flag, and SDK observers last.
 */
package cn.aldevia.smarthome_v2_android;

import cn.aldevia.api.base.EntityConverter;
import cn.aldevia.base.BaseApp;
import cn.aldevia.base.BaseAppConfig;
import cn.aldevia.base.BaseAppDelegate;
import cn.aldevia.base.utils.CommonUtil;
import cn.aldevia.sdk.v5.manager.XLinkDeviceManager;
import cn.aldevia.smarthome_v2_android.api.converter.CurrentUserInfoConverter;
import cn.aldevia.smarthome_v2_android.api.converter.DeviceAuthorityConverter;
import cn.aldevia.smarthome_v2_android.api.converter.DeviceConverter;
import cn.aldevia.smarthome_v2_android.api.converter.DeviceHome2SHBaseDeviceConverter;
import cn.aldevia.smarthome_v2_android.api.converter.HomeUserConverter;
import cn.aldevia.smarthome_v2_android.api.converter.IncompleteScene2SHSceneConverter;
import cn.aldevia.smarthome_v2_android.api.converter.RoomBackgroundConverter;
import cn.aldevia.smarthome_v2_android.api.converter.SHConditionFieldConverter;
import cn.aldevia.smarthome_v2_android.api.converter.SHDevicePropertyConverter;
import cn.aldevia.smarthome_v2_android.api.converter.SHExtDeviceConverter;
import cn.aldevia.smarthome_v2_android.api.converter.SHHomeConverter;
import cn.aldevia.smarthome_v2_android.api.converter.SHPushConfigMapConverter;
import cn.aldevia.smarthome_v2_android.api.converter.SHRoomConverter;
import cn.aldevia.smarthome_v2_android.api.converter.SHSceneConverter;
import cn.aldevia.smarthome_v2_android.api.converter.ThingModel2SHThingModelConverter;
import cn.aldevia.smarthome_v2_android.api.converter.XDevice2SHBaseDeviceConverter;
import cn.aldevia.smarthome_v2_android.helper.SmartHomeQrCodeParserHandler;
import cn.aldevia.smarthome_v2_android.helper.widget.SdkObserverHelper;
import cn.aldevia.tools.helper.qrscan.QrCodeParserHandler;
import cn.aldevia.xmaf.framework.core.error.XFErrorHandler;
import cn.aldevia.xmaf.framework.core.error.base.ErrorHolder;
import cn.aldevia.xmaf.framework.core.error.base.XFErrorDesc;

public class SmartHomeApplication extends BaseAppDelegate {

    public static SmartHomeConfig getSmartHomeConfig() {
        // Throws ClassCastException if the held config is not a SmartHomeConfig.
        return (SmartHomeConfig) getInstance().getAppConfig();
    }

    public static SmartHomeApplication getInstance() {
        // PushMessageReceiver.dealMessage reaches the current activity through this accessor.
        return getInstance(SmartHomeApplication.class);
    }

    public SmartHomeApplication(BaseAppConfig appConfig) {
        super(appConfig);
    }

    @Override
    public void initModuleApp(BaseApp app) {
        // Calling super first keeps the base module setup ahead of this app's registrations;
        // removing it would skip that setup entirely.
        super.initModuleApp(app);
        SmartHomeConfig smartHomeConfig = (SmartHomeConfig) getAppConfig();
        if(smartHomeConfig.isAliHomeLink()){
            initAliSdk();
        }
        initErrorCode();
        initConverter();
        initQrCodeParserHandler();
        initSDKLocalConnection(smartHomeConfig);
        // Observer setup runs last, after the error codes, converters, QR handler and
        // local-connection flag are in place.
        SdkObserverHelper.getInstance().init();
    }

    private void initSDKLocalConnection(SmartHomeConfig smartHomeConfig) {
        // The flag value may carry several options; only FLAG_DEVICE_XLINK_LOCAL_CONNECTION is
        // checked, and when it is absent the manager setting is neither set nor cleared.
        int flag = smartHomeConfig.getDeviceFlag();
        if (CommonUtil.containsFlag(flag, SmartHomeConfig.Builder.FLAG_DEVICE_XLINK_LOCAL_CONNECTION)) {
            XLinkDeviceManager.getInstance().setAllowUsingDefaultTicket4LocalConnection(true);
        }
    }

    private void initQrCodeParserHandler() {
        // Registered by class rather than by instance.
        QrCodeParserHandler.registerHandler(SmartHomeQrCodeParserHandler.class);
    }

    private void initErrorCode() {
        // Each ErrorHolder pairs a server error code string with a description for the default
        // processor; some give a name and text, others text only, and those built from string
        // resources are resolved once, when this method runs. A code can also be built from a
        // number, e.g. String.valueOf(400208) yields "400208".
        XFErrorHandler.registerNewErrorCodeMsg4DefaultProcessor(
                new ErrorHolder("40029019", new XFErrorDesc("SCENE_TRIGGER_TIME_CONFIG_ERROR", "场景触发时间配置有误"))
                , new ErrorHolder("40429001", new XFErrorDesc("SCENE_NOT_FOUND", "未找到对应场景，该场景可能已被移除"))
                , new ErrorHolder("40029044", new XFErrorDesc("SCENE_NAME_EXIST", "创建场景失败，已存在相同名称的场景"))
                , new ErrorHolder("4001427", XFErrorDesc.createOnlyChineseErrorDesc("当前用户不属于所在家庭房屋成员，请先进行认证"))
                , new ErrorHolder("40311031", XFErrorDesc.createOnlyChineseErrorDesc("您不是当前家庭所在房屋的成员，请先进行房屋认证或到物业处登记后尝试加入"))
                , new ErrorHolder("40011032", XFErrorDesc.createOnlyChineseErrorDesc(CommonUtil.getString(R.string.house_not_transfer)))
                , new ErrorHolder("4001031", XFErrorDesc.createOnlyChineseErrorDesc(CommonUtil.getString(R.string.the_phone_owner_inexistence)))
                , new ErrorHolder("4001243", XFErrorDesc.createOnlyChineseErrorDesc(CommonUtil.getString(R.string.user_is_already_home_member)))
                , new ErrorHolder("4041035", XFErrorDesc.createOnlyChineseErrorDesc(CommonUtil.getString(R.string.user_not_belong_home)))
                , new ErrorHolder("4031014", XFErrorDesc.createOnlyChineseErrorDesc(CommonUtil.getString(R.string.user_is_not_the_admin_of_home)))
                , new ErrorHolder("4041052", XFErrorDesc.createOnlyChineseErrorDesc("房间不存在"))
                , new ErrorHolder(String.valueOf(400208), XFErrorDesc.createOnlyChineseErrorDesc("网络异常"))
                , new ErrorHolder("4001033", XFErrorDesc.createOnlyChineseErrorDesc("您已添加过该设备"))
                , new ErrorHolder("4041008", XFErrorDesc.createOnlyChineseErrorDesc("设备不存在，无法进行操作"))
        );
    }

    private void initConverter() {
        // All sixteen converter classes are registered in one call; adding a converter means
        // adding its class to this list.
        EntityConverter.registerConverters(CurrentUserInfoConverter.class,
                DeviceAuthorityConverter.class,
                DeviceConverter.class,
                DeviceHome2SHBaseDeviceConverter.class,
                HomeUserConverter.class,
                RoomBackgroundConverter.class,
                SHConditionFieldConverter.class,
                SHDevicePropertyConverter.class,
                SHExtDeviceConverter.class,
                SHHomeConverter.class,
                SHPushConfigMapConverter.class,
                SHRoomConverter.class,
                SHSceneConverter.class,
                ThingModel2SHThingModelConverter.class,
                XDevice2SHBaseDeviceConverter.class,
                IncompleteScene2SHSceneConverter.class
        );
    }

    private void initAliSdk() {
    }



}
