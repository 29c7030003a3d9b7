// Stand-in for the Aliyun IoT (living link) API client SDK, not served by any registry: sends requests to the Aliyun IoT
// cloud. This build has no Aliyun account or gateway, so every request fails at once with an
// IOException naming the path (on a background thread, as the SDK answers).
package com.aliyun.iot.aep.sdk.apiclient;

import com.aliyun.iot.aep.sdk.apiclient.callback.IoTCallback;
import com.aliyun.iot.aep.sdk.apiclient.request.IoTRequest;

import java.io.IOException;

public class IoTAPIClient {

    public void send(final IoTRequest request, final IoTCallback callback) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                callback.onFailure(request, new IOException("Aliyun IoT service not available: " + request.getPath()));
            }
        }, "IoTAPIClient").start();
    }
}
