// Stand-in for the Alibaba Cloud push SDK: a local push service that registers this install under a
// device id kept in SharedPreferences; no server is contacted.
// Vendor channel: there is no Huawei push here, so registering only records that it was asked for.
package com.alibaba.sdk.android.push.register;

import android.content.Context;

public final class HuaWeiRegister {
    private static boolean sRegistered;

    private HuaWeiRegister() {
    }

    /**
     * Only records whether a context was given, unlike the SDK, which sets up the Huawei push
     * channel.
     */
    public static boolean register(Context context) {
        sRegistered = context != null;
        return sRegistered;
    }

    public static boolean isRegistered() {
        return sRegistered;
    }
}
