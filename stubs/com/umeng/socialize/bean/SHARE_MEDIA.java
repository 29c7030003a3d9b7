// Stand-in for the UMeng social SDK (com.umeng.socialize, not served by any registry): the share
// and third-party-login platforms the app names.
package com.umeng.socialize.bean;

/**
 * Only six platforms here; UMeng's enum has many more.
 */
public enum SHARE_MEDIA {
    WEIXIN("com.tencent.mm"),
    WEIXIN_CIRCLE("com.tencent.mm"),
    WEIXIN_FAVORITE("com.tencent.mm"),
    QQ("com.tencent.mobileqq"),
    ALIPAY("com.eg.android.AlipayGphone"),
    SMS(null);

    private final String appPackage;

    SHARE_MEDIA(String appPackage) {
        this.appPackage = appPackage;
    }

    /** Package of the platform's app; null for platforms served by the system (SMS). */
    public String getAppPackage() {
        return appPackage;
    }
}
