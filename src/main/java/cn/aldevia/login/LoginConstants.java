package cn.aldevia.login;

/**
 * 布局文件配置键与登录方式常量
 *
 */
public interface LoginConstants {
    /**
     * 登录页面布局
     */
    String LAYOUT_LOGIN = "LAYOUT_LOGIN";
    /**
     * 短信登录页面布局
     */
    String LAYOUT_LOGIN_SMS = "LAYOUT_LOGIN_SMS";
    /**
     * 注册布局
     */
    String LAYOUT_REGISTER = "LAYOUT_REGISTER";
    /**
     * 注册成功布局
     */
    String LAYOUT_REGISTER_SUCCESS = "LAYOUT_REGISTER_SUCCESS";
    /**
     * 初始化密码布局
     */
    String LAYOUT_INIT_PASSWORD = "LAYOUT_INIT_PASSWORD";
    /**
     * 重置密码布局
     */
    String LAYOUT_RESET_PWD = "LAYOUT_RESET_PWD";

    /**
     * 登录方式，使用手机号码登陆
     */
    int TYPE_ACCOUNT_PHONE = 1 << 0;
    /**
     * 登录方式，使用邮箱登陆
     */
    int TYPE_ACCOUNT_EMAIL = 1 << 1;
    /**
     * 登录方式，使用手机号码或邮箱登陆
     */
    int TYPE_ACCOUNT_ANY = TYPE_ACCOUNT_PHONE | TYPE_ACCOUNT_EMAIL;
}
