// Stand-in for the Aliyun IoT (living link) API client SDK, not served by any registry: sends requests to the Aliyun IoT
// cloud, which commands the devices. This build has no Aliyun account, so the client stands in for that server: it keeps
// each device's properties (by iotId), sets the items a "/thing/properties/set" request sends and answers
// "/thing/properties/get" with what it holds ({name: {value, time}}). Other paths answer 404. Answers come on a
// background thread, as the SDK answers.
package com.aliyun.iot.aep.sdk.apiclient;

import com.aliyun.iot.aep.sdk.apiclient.callback.IoTCallback;
import com.aliyun.iot.aep.sdk.apiclient.callback.IoTResponse;
import com.aliyun.iot.aep.sdk.apiclient.request.IoTRequest;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

public class IoTAPIClient {

    /** iotId -> property name -> {value, time} */
    private final Map<String, Map<String, Map<String, Object>>> properties = new HashMap<>();

    public void send(final IoTRequest request, final IoTCallback callback) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                callback.onResponse(request, answer(request));
            }
        }, "IoTAPIClient").start();
    }

    private synchronized Response answer(IoTRequest request) {
        Map<String, Object> params = request.getParams();
        Object iotId = params.get("iotId");
        if (iotId == null) {
            return new Response(400, "iotId is required", null);
        }
        Map<String, Map<String, Object>> device = properties.get(String.valueOf(iotId));
        switch (String.valueOf(request.getPath())) {
            case "/thing/properties/set":
                if (!(params.get("items") instanceof Map)) {
                    return new Response(400, "items is required", null);
                }
                if (device == null) {
                    device = new LinkedHashMap<>();
                    properties.put(String.valueOf(iotId), device);
                }
                for (Map.Entry<?, ?> item : ((Map<?, ?>) params.get("items")).entrySet()) {
                    Map<String, Object> value = new HashMap<>();
                    value.put("value", item.getValue());
                    value.put("time", System.currentTimeMillis());
                    device.put(String.valueOf(item.getKey()), value);
                }
                return new Response(200, "success", null);
            case "/thing/properties/get":
                if (device == null) {
                    return new Response(404, "device not exists", null);
                }
                return new Response(200, "success", new LinkedHashMap<>(device));
            default:
                return new Response(404, "request path not found: " + request.getPath(), null);
        }
    }

    private static final class Response implements IoTResponse {
        private final int code;
        private final String message;
        private final Object data;

        Response(int code, String message, Object data) {
            this.code = code;
            this.message = message;
            this.data = data;
        }

        @Override
        public int getCode() {
            return code;
        }

        @Override
        public String getMessage() {
            return message;
        }

        @Override
        public String getLocalizedMsg() {
            return message;
        }

        @Override
        public Object getData() {
            return data;
        }
    }
}
