// Stand-in for the Aliyun IoT (living link) API client SDK, not served by any registry: the answer to a request.
package com.aliyun.iot.aep.sdk.apiclient.callback;

public interface IoTResponse {
    int getCode();

    String getMessage();

    String getLocalizedMsg();

    Object getData();
}
