// Stand-in for the Alibaba Cloud push SDK: a local push service that registers this install under a
// device id kept in SharedPreferences; no server is contacted.
package com.alibaba.sdk.android.push.noonesdk;

import android.content.Context;
import android.content.SharedPreferences;

import com.alibaba.sdk.android.push.CloudPushService;
import com.alibaba.sdk.android.push.CommonCallback;

import java.util.UUID;

public final class PushServiceFactory {
    private static final String PREFS = "stand_in_cloud_push";
    private static final String KEY_DEVICE_ID = "device_id";
    private static Context sContext;
    private static final LocalPushService sService = new LocalPushService();

    private PushServiceFactory() {
    }

    public static void init(Context context) {
        sContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public static CloudPushService getCloudPushService() {
        return sService;
    }

    private static final class LocalPushService implements CloudPushService {
        private String deviceId = "";

        @Override
        public void register(Context context, CommonCallback callback) {
            Context c = context != null ? context : sContext;
            if (c == null) {
                if (callback != null) {
                    callback.onFailed("NOT_INITIALIZED", "PushServiceFactory.init was not called");
                }
                return;
            }
            SharedPreferences sp = c.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
            String id = sp.getString(KEY_DEVICE_ID, null);
            if (id == null) {
                id = UUID.randomUUID().toString().replace("-", "");
                sp.edit().putString(KEY_DEVICE_ID, id).apply();
            }
            deviceId = id;
            // The callback runs on the calling thread before register returns, unlike the push
            // SDK, which answers only after registering over the network.
            if (callback != null) {
                callback.onSuccess(id);
            }
        }

        @Override
        public String getDeviceId() {
            return deviceId;
        }
    }
}
