/*
 * Fixed feature switches for the WeChat, QQ, Weibo, Alipay and email login options; every method
 * returns false, so each switch stays off.
 */
package cn.aldevia.login;

/**
 * 应用配置
 */
public class AppConfig {
    public static boolean isWechatEnabled() {
        return false;
    }

    public static boolean isQQEnabled() {
        return false;
    }

    public static boolean isWeiBoEnabled() {
        return false;
    }

    public static boolean isAlipayEnabled() {
        return false;
    }

    public static boolean isEmailEnabled() {
        return false;
    }
}
