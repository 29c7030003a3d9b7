// Stand-in for the Alibaba Cloud mobile services common library (not served by any registry): gives the security box. The stand-in keeps an
// app key set by the app (empty by default) and a device id made once per process.
package com.alibaba.sdk.android.ams.common.securitybox;

import java.util.UUID;

public class SecurityBoxServiceFactory {
    private static volatile String appKey = "";
    private static final String DEVICE_ID = UUID.randomUUID().toString().replace("-", "");

    private static final SecurityBoxService SERVICE = new SecurityBoxService() {
        @Override
        public String getAppKey() {
            return appKey;
        }

        @Override
        public String getMpsDeviceId() {
            return DEVICE_ID;
        }
    };

    public static void setAppKey(String key) {
        appKey = key == null ? "" : key;
    }

    public static SecurityBoxService getSecurityBoxService() {
        return SERVICE;
    }
}
