// Stand-in for the Alibaba Cloud push SDK: a local push service that registers this install under a
// device id kept in SharedPreferences; no server is contacted.
// Vendor channel: there is no Xiaomi push here, so registering only records the app id it was given.
package com.alibaba.sdk.android.push.register;

import android.content.Context;

public final class MiPushRegister {
    private static String sAppId;

    private MiPushRegister() {
    }

    /**
     * Keeps only the app id; the context and appKey are ignored, and no Xiaomi push channel is
     * registered, unlike the SDK.
     */
    public static void register(Context context, String appId, String appKey) {
        sAppId = appId;
    }

    public static String getAppId() {
        return sAppId;
    }
}
