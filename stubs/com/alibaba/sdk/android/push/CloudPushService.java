// Stand-in for the Alibaba Cloud push SDK: a local push service that registers this install under a
// device id kept in SharedPreferences; no server is contacted.
package com.alibaba.sdk.android.push;

import android.content.Context;

public interface CloudPushService {
    /** Registers this install with the push service; the callback gets the device id. */
    void register(Context context, CommonCallback callback);

    /** The device id of this install, or an empty string before register succeeded. */
    String getDeviceId();
}
