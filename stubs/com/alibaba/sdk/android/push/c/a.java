// Stand-in for the Alibaba Cloud push SDK (not served by any registry): reports message arrival to the push server; the
// stand-in only logs it (no server).
package com.alibaba.sdk.android.push.c;

import android.content.Context;
import android.util.Log;

public class a {
    private static a instance;

    public static synchronized a a(Context context) {
        if (instance == null) {
            instance = new a();
        }
        return instance;
    }

    public void a(String deviceId, String messageId, int messageType) {
        Log.d("MPS", "arrived: device=" + deviceId + " message=" + messageId + " type=" + messageType);
    }
}
