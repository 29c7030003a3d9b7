// Stand-in for the Alibaba Cloud mobile services common library (not served by any registry): the app key and the push device id of this install.
package com.alibaba.sdk.android.ams.common.securitybox;

public interface SecurityBoxService {

    String getAppKey();

    String getMpsDeviceId();
}
