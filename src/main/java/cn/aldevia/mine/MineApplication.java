/*
 * Plugs the mine module into the app host: when the host calls initModuleApp, the module sets the
 * map key and pinyin tables, registers this object for SDK callbacks, and registers entity
 * converters and server error texts. It also publishes the mine page service and adds a route to
 * the house identity list. The static accessors cast the shared instance and its config to this
 * module's types. After start-up, SDK notifications arrive through onEventNotify. A home-member
 * "add" that names the current user becomes an EventBus event that other screens can use to
 * refresh their house identity lists.
 */
package cn.aldevia.mine;

import cn.aldevia.api.base.EntityConverter;
import cn.aldevia.base.BaseApp;
import cn.aldevia.base.BaseAppConfig;
import cn.aldevia.base.BaseAppDelegate;
import cn.aldevia.base.utils.PinyinUtil;
import cn.aldevia.component.ComponentServiceFactory;
import cn.aldevia.component.base.IMineFragmentService;
import cn.aldevia.component.router.RouterPath;
import cn.aldevia.house.HouseModel;
import cn.aldevia.mine.api.converter.GeographyDetail2CityConverter;
import cn.aldevia.mine.api.converter.House2LevelContactEntityConverter;
import cn.aldevia.mine.api.converter.HouseArea2LevelContactEntityConverter;
import cn.aldevia.mine.api.converter.HouseBuilding2LevelContactEntityConverter;
import cn.aldevia.mine.api.converter.HouseFloor2LevelContactEntityConverter;
import cn.aldevia.mine.api.converter.HouseIdentifyConverter;
import cn.aldevia.mine.api.converter.HouseProject2ProjectConverter;
import cn.aldevia.mine.api.converter.HouseUnit2LevelContactEntityConverter;
import cn.aldevia.mine.api.converter.UserIdentifyCertificate2IdentifyConverter;
import cn.aldevia.mine.event.RefreshSortedHouseIdentifyEvent;
import cn.aldevia.mine.house.view.HouseIdentifyListActivity;
import cn.aldevia.mine.minepage.service.MinePageFragmentService;
import cn.aldevia.sdk.common.StringUtil;
import cn.aldevia.sdk.v5.listener.XLinkCloudListener;
import cn.aldevia.sdk.v5.listener.XLinkUserListener;
import cn.aldevia.sdk.v5.manager.CloudConnectionState;
import cn.aldevia.sdk.v5.model.EventNotify;
import cn.aldevia.sdk.v5.module.main.XLinkSDK;
import cn.aldevia.sdk.v5.module.notify.EventNotifyHelper;
import cn.aldevia.user.UserInfoModel;
import cn.aldevia.xmaf.framework.core.error.XFErrorHandler;
import cn.aldevia.xmaf.framework.core.error.base.ErrorHolder;
import cn.aldevia.xmaf.framework.core.error.base.XFErrorDesc;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.launcher.ARouter;
import com.amap.api.services.core.ServiceSettings;

import org.greenrobot.eventbus.EventBus;

public class MineApplication extends BaseAppDelegate implements XLinkUserListener, XLinkCloudListener{

    @Override
    public void onCloudStateChanged(CloudConnectionState state) {

    }

    @Override
    public void onUserLogout(LogoutReason reason) {

    }

    /**
     * The cast assumes the delegate was built with a MineConfig; any other BaseAppConfig subclass
     * makes this throw ClassCastException.
     */
    public static MineConfig getMineConfig() {
        return (MineConfig) getInstance().getAppConfig();
    }

    public static MineApplication getInstance() {
        return (MineApplication) getInstance(MineApplication.class);
    }

    public MineApplication(BaseAppConfig appConfig) {
        super(appConfig);
    }

    /**
     * Order matters: the map key and pinyin tables are set before anything that may use them, and
     * converters are registered before any screen converts entities. Also registers the page that
     * the app opens by path (RouterPath.HOUSE_IDENTITY).
     */
    @Override
    public void initModuleApp(BaseApp baseApp) {
        super.initModuleApp(baseApp);
        // This is the same cast as getMineConfig, so a config of the wrong type fails here at
        // start-up.
        MineConfig config = (MineConfig) getAppConfig();
        // ServiceSettings is a singleton, so this key applies to every later AMap service request
        // made in the process.
        ServiceSettings.getInstance().setApiKey(config.getAMapKey());
        PinyinUtil.init(getContext());
        initSDKObserver();
        initConverterRegister();
        initErrorCode();
        // Other modules can get the mine page through the IMineFragmentService interface from
        // ComponentServiceFactory without depending on this module's classes.
        ComponentServiceFactory.getInstance().setComponentService(IMineFragmentService.class, new MinePageFragmentService());
        // The route group is added by hand: a lambda puts one RouteMeta into the atlas, mapping
        // the path to HouseIdentifyListActivity as an ACTIVITY route in group "outside".
        ARouter.getInstance().addRouteGroup(atlas -> atlas.put(RouterPath.HOUSE_IDENTITY,
                RouteMeta.build(RouteType.ACTIVITY, HouseIdentifyListActivity.class, RouterPath.HOUSE_IDENTITY, "outside", -1, Integer.MIN_VALUE)));
    }


    /**
     * Registers this object for both cloud and user callbacks, so the overridden listener methods
     * in this class receive SDK events from then on.
     */
    private void initSDKObserver() {
        //监听SDK的消息
        XLinkSDK.registerXLinkCloudListener(this);
        XLinkSDK.registerXLinkUserListener(this);
    }

    private void initErrorCode() {
        // Pairs server error code strings with Chinese-only descriptions for the default
        // processor. The first two texts are read from this module's string resources, so the
        // Application must already be available; the others are literals.
        XFErrorHandler.registerNewErrorCodeMsg4DefaultProcessor(
                //错误码描述必须是中文
                new ErrorHolder("4001380", XFErrorDesc.createOnlyChineseErrorDesc(
                        getApplication().getString(R.string.identity_repeat_tips))),

                new ErrorHolder("40311044", XFErrorDesc.createOnlyChineseErrorDesc(
                        getApplication().getString(R.string.house_identify_repeat))),

                new ErrorHolder("40011043", XFErrorDesc.createOnlyChineseErrorDesc(
                        "您已提交该房屋认证申请，不能重复提交")),

                new ErrorHolder("40311050", XFErrorDesc.createOnlyChineseErrorDesc(
                        "用户不属于该房屋业主")),

                new ErrorHolder("40411021", XFErrorDesc.createOnlyChineseErrorDesc(
                        "操作失败，认证记录不存在")),

                new ErrorHolder("40411032", XFErrorDesc.createOnlyChineseErrorDesc(
                        "房间不存在"))
        );
    }

    private void initConverterRegister() {
        // Registers each converter class with EntityConverter, so API entities can become the
        // level-contact, city, project and identify models. The user and house models then
        // register their own converters.
        EntityConverter.registerConverters(
                HouseArea2LevelContactEntityConverter.class, //
                HouseBuilding2LevelContactEntityConverter.class, //
                HouseFloor2LevelContactEntityConverter.class, //
                House2LevelContactEntityConverter.class, //
                HouseUnit2LevelContactEntityConverter.class, //
                GeographyDetail2CityConverter.class, //
                HouseIdentifyConverter.class, //
                HouseProject2ProjectConverter.class, //
                UserIdentifyCertificate2IdentifyConverter.class //
        );
        UserInfoModel.getInstance().registerConverter();
        HouseModel.getInstance().registerConverter();
    }

    @Override
    public void onEventNotify(EventNotify eventNotify) {
        // 12: home member changed notification
        if (eventNotify.messageType == 12) {
            // Parses the JSON payload into a HomeMemberChangedNotify; a null result skips all
            // further handling.
            EventNotifyHelper.HomeMemberChangedNotify entity = EventNotifyHelper.parseNotifyEntityFromJson(eventNotify.payload, EventNotifyHelper.HomeMemberChangedNotify.class);
            if (entity != null) {
                String homeId = entity.home_id;
                int operatorId = entity.user_id;
                String operateType = entity.type;
                // For example, user_id 1001 against a current app id of 1001 goes on, while an app
                // id of 1002 drops the event.
                boolean isOperatorSelf = operatorId == XLinkSDK.getUserManager().getAppId();
                if (isOperatorSelf) {
                    // Only the "add" type posts. Any other type, or a change made for another
                    // user, does nothing. The posted event carries no data, so subscribers must
                    // reload their own lists.
                    if (StringUtil.equals("add", operateType)) {
                        //被添加进家庭
                        EventBus.getDefault().post(new RefreshSortedHouseIdentifyEvent());
                    }
                }
            }
        }
    }
}
