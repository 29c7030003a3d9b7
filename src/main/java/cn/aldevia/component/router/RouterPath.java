/*
 * Constant route paths for component navigation, plus key names grouped with the H5 page route.
 */
package cn.aldevia.component.router;

public final class RouterPath {

    /**
     * 智能家居首页
     */
    public static final String SMART_HOME_PAGE = "/smart_home/home_page";

    /**
     * 场景日志
     */
    public static final String SCENE_LOG_PATH = "/message/scenes_log";

    /**
     * 房屋认证
     */
    public static final String HOUSE_IDENTITY = "/outside/house_identity";

    /**
     * App 主页面 APP壳 上
     */
    public static final String MAIN_ACTIVITY_PATH = "/shell/main_activity";
    /**
     * Login 登陆页面
     */
    public static final String LOGIN_ACTIVITY_PATH = "/login/login_activity";


    /**
     * Every path follows a two-segment /group/name form, like each other route constant here.
     */
    public static final String H5_ACTIVITY_PATH = "/tool/h5_activity";


    // H5相关
    public static final String H5_URL = "H5_URL";
    /**
     * Each key's value spells its own constant name, so two keys can only clash if two constants
     * share a name.
     */
    public static final String H5_TITLE = "H5_TITLE";
    public static final String H5_IS_SHOW_TITLE = "H5_IS_SHOW_TITLE";
    public static final String H5_BACK_TO_EXIT = "H5_BACK_TO_EXIT";
}
