// Stand-in for the Alibaba Cloud push SDK: a local push service that registers this install under a
// device id kept in SharedPreferences; no server is contacted.
package com.alibaba.sdk.android.push;

public interface CommonCallback {
    void onSuccess(String response);

    void onFailed(String errorCode, String errorMessage);
}
