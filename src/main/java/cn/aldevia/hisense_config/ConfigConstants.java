/*
 * Holds the integer codes shared by the network configuration flow: failure codes, timeouts and
 * retry delays in milliseconds, access point switch directions and progress steps. It also maps a
 * failure code to a Chinese description.
 */
package cn.aldevia.hisense_config;

public class ConfigConstants {
    /** 错误 **/
    public static final int ERROR_SSID_EMPTY = 1;
    public static final int ERROR_PASSWORD_EMPTY = 2;
    public static final int ERROR_QUICK_CONFIG_FAILED = 3;
    public static final int ERROR_AP_CONFIG_FAILED = 4;

    /** 快连超时时间 **/
    public static final int QUICK_CONFIG_TIMEOUT = 20 * 1000;
    /** ap配网超时时间 **/
    public static final int AP_CONFIG_TIMEOUT = 180 * 1000;
    /** 一次尝试连接的时间 **/
    public static final int CONFIG_RETRY_TIME = 2000;
    public static final int CONFIG_RETRY_TIME_LONG = 5000;
    /** Ap切换 **/
    public static final int SWITCH_AP = 0;
    public static final int SWITCH_AP_BACK = 1;
    /** 配网进度 **/
    public static final int STEP_QUICK = 1;
    public static final int STEP_AP = 2;

    /**
     * Any code outside the four failure codes, zero included, falls through the switch to the
     * generic description returned after it.
     */
    public static String getErrorDes(int error) {
        switch (error) {
            case ERROR_SSID_EMPTY: return "未获取到WIFI信息";
            case ERROR_PASSWORD_EMPTY: return "wifi密码为空";
            case ERROR_QUICK_CONFIG_FAILED: return "快连配网失败";
            case ERROR_AP_CONFIG_FAILED: return "AP配网失败";
        }
        return "配置失败";
    }
}
