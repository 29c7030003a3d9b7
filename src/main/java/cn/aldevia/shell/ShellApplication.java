/*
 * Application root of the app. onCreate restores the stored session, builds the shared HTTP
 * client, then starts every module in a fixed order from one base config builder; each module
 * copies the builder and adds its own adapter and flags. Settings saved in shared preferences
 * choose the app id, corp id, estate mode and certificate mode. The SDK is only initialised at
 * start, and initXLinkSDK starts it later on demand. Modules reach this class through getInstance,
 * getAdapter, getApplication and restartApp.
 */
package cn.aldevia.shell;

import android.app.Application;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import cn.aldevia.api.http.apis.constant.ApiErrorCodes;
import cn.aldevia.api.retrofit.XLinkHttpRetrofit;
import cn.aldevia.base.BaseApp;
import cn.aldevia.base.BaseAppConfig;
import cn.aldevia.base.BaseApplication;
import cn.aldevia.base.XLinkAgent;
import cn.aldevia.base.utils.SharedPreferencesUtil;
import cn.aldevia.component.ComponentServiceFactory;
import cn.aldevia.component.base.IAssistantHomeInstallFragmentService;
import cn.aldevia.component.base.IMainActivityService;
import cn.aldevia.component.base.ISmartHomePageFragmentService;
import cn.aldevia.estate.api.component.RetrofitHelper;
import cn.aldevia.hisense_config.HisenseConfigDelegate;
import cn.aldevia.login.LoginApplication;
import cn.aldevia.login.LoginConfig;
import cn.aldevia.login.adapter.OwnerLoginAdapter;
import cn.aldevia.login.bridge.DefaultLoginWayProvider;
import cn.aldevia.message.MessageAppDelegate;
import cn.aldevia.message.adapter.OwnerMessageAdapter;
import cn.aldevia.mine.MineApplication;
import cn.aldevia.mine.MineConfig;
import cn.aldevia.mine.adapter.OwnerMineAdapter;
import cn.aldevia.mine.bridge.DefaultMineSettingProvider;
import cn.aldevia.push.PushDelegate;
import cn.aldevia.sdk.v5.module.main.XLinkConfig;
import cn.aldevia.sdk.v5.module.main.XLinkSDK;
import cn.aldevia.shell.adapter.ShellAdapter;
import cn.aldevia.shell.helper.ShellAuthProcessor;
import cn.aldevia.shell.main.service.MainActivityService;
import cn.aldevia.shell.splash.view.SplashActivity;
import cn.aldevia.smarthome_v2_android.SmartHomeApplication;
import cn.aldevia.smarthome_v2_android.SmartHomeConfig;
import cn.aldevia.smarthome_v2_android.contacts.OwnerHomeAdapter;
import cn.aldevia.smarthome_v2_android.provider.DefaultSceneIconProvider;
import cn.aldevia.smarthome_v2_android.router.AssistantHomeInstallFragmentService;
import cn.aldevia.smarthome_v2_android.router.SmartHomePageFragmentService;
import cn.aldevia.smarthome_v2_android.ui.voice.DefaultVoicePlatformProvider;
import cn.aldevia.tools.ToolsAppDelegate;
import cn.aldevia.xmaf.framework.core.config.XFConfig;
import cn.aldevia.xmaf.framework.core.config.XFUnionKit;
import cn.aldevia.xmaf.framework.core.error.XFErrorHandler;
import cn.aldevia.xmaf.framework.core.error.impls.XFDefaultErrorCodeProcessor;
import cn.aldevia.xmaf.framework.server.errorcode.XFErrorCodeServer;
import cn.aldevia.base.BaseConstants;

import java.util.Collections;

import retrofit2.Retrofit;

/**
 * The app's Application and the root BaseApp of every module: it builds one base config, derives
 * each module's config from it, starts each module delegate and registers the page services the
 * modules look up from one another.
 */
public class ShellApplication extends Application implements BaseApp {

    /**
     * The app's HTTP API server and its MQTT cloud server.
     */
    private static final String SERVER_HOST = "127.0.0.1";
    private static final int API_PORT = 8080;
    private static final int CLOUD_PORT = 1883;
    private static final String API_URL = "http://" + SERVER_HOST + ":" + API_PORT + "/";

    /**
     * Terms and privacy pages; the privacy prompt on entry shows only while this is an http URL.
     */
    private static final String SERVER_PROTOCOL_URL = API_URL + "protocol/service.html";
    private static final String PRIVATE_PROTOCOL_URL = API_URL + "protocol/privacy.html";

    /**
     * The app's id and corp id at the platform, unless the debug settings (About) saved others.
     */
    private static final String APP_ID = "smarthome-android";
    private static final String CORP_ID = "";

    /**
     * Set in onCreate; null before the application object has been created.
     */
    private static ShellApplication sInstance;
    /**
     * Created when the class loads, so getAdapter never returns null, even before onCreate.
     */
    private static final ShellAdapter sAdapter = new ShellAdapter();

    public static ShellApplication getInstance() {
        return sInstance;
    }

    public static ShellAdapter getAdapter() {
        return sAdapter;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        sInstance = this;
        // The stored session (user id, tokens) must be readable before any screen asks hasLogin().
        XLinkAgent.init(this);
        // The network comes before the modules, so the default Retrofit and the auth processor are
        // in place when any module starts; the auth processor reads XLinkAgent, which is why
        // XLinkAgent.init runs first.
        initNetwork();
        initModuleApp(this);
        // Only initialised here; the SDK starts when a screen needs it (login, auto login).
        if (!XLinkSDK.isInitialized()) {
            XLinkSDK.init(createXLinkConfig());
        }
    }

    /**
     * The API clients of every module: one Retrofit for the http engine and the estate/home/user
     * API managers, with the session as token source of their access-token interceptors.
     */
    private void initNetwork() {
        // API_URL becomes the base URL of every Retrofit service built from this instance.
        Retrofit retrofit = XLinkHttpRetrofit.createDefaultRetrofitBuilder(API_URL, null).build();
        XLinkHttpRetrofit.init(retrofit, XLinkHttpRetrofit.createDefaultXLinkHttpConfig()
                .setAuthProcessor(new ShellAuthProcessor())
                .setRxMainScheduleSupport());
        // The same Retrofit instance is handed to RetrofitHelper as its default, so both API
        // layers share one base URL and client.
        RetrofitHelper.setDefaultRetrofit(retrofit);
    }

    /**
     * The framework's error code server, with the platform's codes (ApiErrorCodes) handed on to
     * it, so that failed requests show their description; BaseApplication then adds the app's own.
     */
    private void initErrorCodes() {
        // The error code server is added to the framework config and started at once, before the
        // default processor is asked to register the platform's code class.
        XFUnionKit.INSTANCE.initConfig(new XFConfig.XFBuilder().addServerInitImmediately(XFErrorCodeServer.INSTANCE).build());
        ((XFDefaultErrorCodeProcessor) XFErrorHandler.getDefaultErrorCodeProcessorDelegate())
                .registerErrorCodeClass(Collections.singletonList(ApiErrorCodes.class));
    }

    /**
     * Starts every module with this application as root. BaseApplication comes first: the other
     * modules and the screens read the shared config through it.
     */
    @Override
    public void initModuleApp(BaseApp baseApp) {
        // What DebugConfigFragment saved; it restarts the app so that these apply.
        SharedPreferences settings = getSharedPreferences(SharedPreferencesUtil.NAME, MODE_PRIVATE);
        // Missing keys give the defaults: estate mode and unitary certificate off, and an empty
        // app id, which falls back to APP_ID below.
        boolean estateMode = settings.getBoolean("estateMode", false);
        boolean unitaryCertificate = settings.getBoolean("certificateMode", false);
        String appId = settings.getString("appConfigId", "");
        // isDebug tests the debuggable bit of the application flags. A saved empty app id falls
        // back to APP_ID, while a saved corp id, even an empty one, replaces CORP_ID, since
        // getString only uses its default when the key is absent.
        BaseAppConfig.BaseBuilder builder = BaseAppConfig.newBuilder()
                .isDebug((getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0)
                .appId(TextUtils.isEmpty(appId) ? APP_ID : appId)
                .corpId(settings.getString("corpId", CORP_ID))
                .appName(getString(R.string.app_name))
                .appIcon(R.mipmap.ic_launcher)
                .appVersionCode(getVersionCode())
                .appVersionName(getVersionName())
                .apkName("smarthome.apk")
                .apiHost(SERVER_HOST)
                .apiPort(API_PORT)
                .cloudHost(SERVER_HOST)
                .cloudPort(CLOUD_PORT)
                .addDynamicConfigParam(BaseConstants.APP_SERVER_PROTOCOL_URL, SERVER_PROTOCOL_URL)
                .addDynamicConfigParam(BaseConstants.APP_PRIVATE_PROTOCOL_URL, PRIVATE_PROTOCOL_URL)
                .setConfigAdapter(sAdapter);

        // Component services and error codes are set up before the first module starts, so a
        // module's initModuleApp can already look them up.
        registerComponentServices();
        initErrorCodes();
        // Every module config starts from this one builder: the plain delegates take a built copy
        // of the base values, and the module builders copy the builder before adding their own
        // adapter and flags.
        new BaseApplication(builder.build()).initModuleApp(baseApp);
        new ToolsAppDelegate(builder.build()).initModuleApp(baseApp);
        new LoginApplication(new LoginConfig.Builder(builder)
                .setLoginWayProvider(new DefaultLoginWayProvider())
                .setConfigAdapter(new OwnerLoginAdapter())
                .build()).initModuleApp(baseApp);
        // Where the login screens go after a log-in: the main screen.
        LoginApplication.getInstance().setLoginToIntent(new MainActivityService().createTargetIntent());
        new MessageAppDelegate(new BaseAppConfig.BaseBuilder(builder)
                .setConfigAdapter(new OwnerMessageAdapter())
                .build()).initModuleApp(baseApp);
        // The certificate flag is one of two: a saved certificateMode of true gives
        // UNITARY_WITH_IDENTIFY, false or absent gives MATCH_OWNER; ALLOW_EXIT_HOUSE is always
        // added.
        new MineApplication(new MineConfig.Builder(builder)
                .addHouseFlag(unitaryCertificate ? MineConfig.Builder.FLAG_HOUSE_CERTIFICATE_MODEL_UNITARY_WITH_IDENTIFY
                        : MineConfig.Builder.FLAG_HOUSE_CERTIFICATE_MODEL_MATCH_OWNER)
                .setConfigAdapter(new OwnerMineAdapter())
                .addHouseFlag(MineConfig.Builder.FLAG_HOUSE_ALLOW_EXIT_HOUSE)
                .setMineSettingProvider(new DefaultMineSettingProvider())
                .build()).initModuleApp(baseApp);
        // The Tmall client id is the saved aliClientId when present, else the app id chosen above;
        // the local connection flag is always added.
        SmartHomeConfig.Builder homeBuilder = new SmartHomeConfig.Builder(builder)
                .setConfigAdapter(new OwnerHomeAdapter())
                .setSceneIconProvider(new DefaultSceneIconProvider())
                .setVoiceEntranceProvider(new DefaultVoicePlatformProvider())
                // the app's client id at the Tmall genie authorisation (天猫精灵), the app id unless set
                .setAliClientId(settings.getString("aliClientId", TextUtils.isEmpty(appId) ? APP_ID : appId))
                .addDeviceFlag(SmartHomeConfig.Builder.FLAG_DEVICE_XLINK_LOCAL_CONNECTION);
        // In estate mode none of the three home flags is added, so the home module starts without
        // multi-home, home creation or the popup picker.
        if (!estateMode) {
            // 制造业家庭: the user's own cloud homes, which the user creates and picks.
            homeBuilder.addHomeFlag(SmartHomeConfig.Builder.FLAG_HOME_MODE_MULTI_HOME)
                    .addHomeFlag(SmartHomeConfig.Builder.FLAG_HOME_ALLOW_CREATE_HOME)
                    .addHomeFlag(SmartHomeConfig.Builder.FLAG_HOME_SELECT_HOME_BY_POPUP_WINDOW);
        }
        new SmartHomeApplication(homeBuilder.build()).initModuleApp(baseApp);
        // Push and the config delegate take the base config unchanged, with no module adapter.
        new PushDelegate(builder.build()).initModuleApp(baseApp);
        new HisenseConfigDelegate(builder.build()).initModuleApp(baseApp);
    }

    /**
     * The main screen's service, and the smart home pages no module registers itself;
     * Communication reads the page services once, so they are in place before any screen opens.
     */
    private void registerComponentServices() {
        // Each service is keyed by its interface, which is how MainActivity and the modules ask
        // for it.
        ComponentServiceFactory factory = ComponentServiceFactory.getInstance();
        factory.setComponentService(IMainActivityService.class, new MainActivityService());
        factory.setComponentService(ISmartHomePageFragmentService.class, new SmartHomePageFragmentService());
        factory.setComponentService(IAssistantHomeInstallFragmentService.class, new AssistantHomeInstallFragmentService());
    }

    /**
     * Called before a task is sent with the stored session: initialises the SDK if needed and
     * starts it, so its task queues run.
     */
    public void initXLinkSDK() {
        // Both checks make the call repeatable: a second call neither re-initialises nor restarts
        // the SDK, and a call after onCreate only starts it.
        if (!XLinkSDK.isInitialized()) {
            XLinkSDK.init(createXLinkConfig());
        }
        if (!XLinkSDK.isStarted()) {
            XLinkSDK.start();
        }
    }

    /**
     * The API server is passed as scheme plus host with the port apart, unlike API_URL; the cloud
     * server as bare host and its own port.
     */
    private XLinkConfig createXLinkConfig() {
        return XLinkConfig.newBuilder()
                .setApiServer("http://" + SERVER_HOST, API_PORT)
                .setCloudServer(SERVER_HOST, CLOUD_PORT)
                .build();
    }

    @Override
    public Application getApplication() {
        return this;
    }

    /**
     * Drops every open screen and enters again through the splash screen.
     */
    @Override
    public void restartApp() {
        Intent intent = new Intent(this, SplashActivity.class);
        // NEW_TASK is needed to start an activity from the application context, and CLEAR_TASK
        // removes every activity of that task first, so the splash screen is the only one left.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
    }

    private PackageInfo getPackageInfo() {
        try {
            // Flags 0 asks for the plain package info of this app's own package; if the lookup
            // fails, the version getters below fall back.
            return getPackageManager().getPackageInfo(getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    private int getVersionCode() {
        PackageInfo info = getPackageInfo();
        // No package info gives version code 0.
        return info != null ? info.versionCode : 0;
    }

    private String getVersionName() {
        PackageInfo info = getPackageInfo();
        // No package info, or no version name, gives an empty name.
        return info != null && info.versionName != null ? info.versionName : "";
    }
}
