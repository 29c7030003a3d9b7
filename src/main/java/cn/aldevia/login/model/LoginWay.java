/*
 * Describes one login option shown to the user: platform key, drawable, display name and two
 * display flags. createDefaultLoginWay turns platform keys into entries with the matching built-in
 * icon and label, keeping the order given.
 */
package cn.aldevia.login.model;

import cn.aldevia.base.utils.CommonUtil;
import cn.aldevia.login.R;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.List;

public class LoginWay  {
    public boolean usingStyle;
    public boolean showPlatformName;
    public String platform;
    public int drawRes;
    public String name;

    /**
     * 创建默认的那种登录方式
     */
    public static List<LoginWay> createDefaultLoginWay(boolean showPlatformName, @LoginWayPlatforms String... platforms) {
        // A null varargs array gives null rather than an empty list, while passing zero platforms
        // gives an empty list.
        if (platforms == null) {
            return null;
        }

        List<LoginWay> loginWays = null;

        loginWays = new ArrayList<LoginWay>();
        for (String platform : platforms) {
            int drawableRes = 0;
            int strRes = 0;

            // A switch on a String compares with equals, so only the four exact constant values
            // match; a null element throws NullPointerException here.
            switch (platform) {
                case PLATFORM_SMS:
                    drawableRes = R.drawable.img_phone_nor;
                    strRes = R.string.login_way_sms;
                    break;
                case PLATFORM_WECHAT:
                    drawableRes = R.drawable.img_wecha_nor;
                    strRes = R.string.login_way_wechat;
                    break;
                case PLATFORM_QQ:
                    drawableRes = R.drawable.img_qq_nor;
                    strRes = R.string.login_way_qq;
                    break;
                case PLATFORM_ALIPAY:
                    drawableRes = R.drawable.img_alipay_nor;
                    strRes = R.string.login_way_alipay;
                    break;
                default:
                    break;
            }

            // Unknown platforms are skipped
            if (drawableRes != 0 && strRes != 0) {
                // Every built entry has usingStyle true and shares the one showPlatformName flag;
                // the label is read from string resources at this point.
                LoginWay loginWay = new LoginWay(platform,
                        drawableRes,
                        CommonUtil.getString(strRes),
                        true,
                        showPlatformName);

                loginWays.add(loginWay);
            }
        }

        return loginWays;
    }

    /**
     * Shorthand that sets usingStyle true and showPlatformName false.
     */
    public LoginWay(@LoginWayPlatforms String platform, int image, String way) {
        this(platform, image, way, true, false);

    }

    public LoginWay(@LoginWayPlatforms String platform, int image, String way, boolean showImg, boolean showName) {
        this.platform = platform;
        drawRes = image;
        name = way;
        usingStyle = showImg;
        showPlatformName = showName;
    }

    /**
     * With SOURCE retention the compiler discards this annotation, so it has no effect at runtime.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface LoginWayPlatforms {
    }

    public static final String PLATFORM_SMS = "PLATFORM_SMS";
    public static final String PLATFORM_WECHAT = "PLATFORM_WECHAT";
    public static final String PLATFORM_QQ = "PLATFORM_QQ";
    public static final String PLATFORM_ALIPAY = "PLATFORM_ALIPAY";
}
