// Stand-in for the Aliyun IoT (living link) API client SDK, not served by any registry: sends requests to the Aliyun IoT
// cloud, which commands the devices. This build has no Aliyun account, so the client stands in for that server: it keeps
// each device's properties (by iotId), sets the items a "/thing/properties/set" request sends and answers
// "/thing/properties/get" with what it holds ({name: {value, time}}). It also stands in for the Taobao sign-in
// service of the Tmall genie binding: authorize issues a one-time code for a Taobao account, as the authorization page
// does when the user signs in there, and "/account/taobao/bind" binds the account of a code it issued (data
// {accountId, accountType}) and refuses any other code. Other paths answer 404. Answers come on a background thread,
// as the SDK answers.
package com.aliyun.iot.aep.sdk.apiclient;

import com.aliyun.iot.aep.sdk.apiclient.callback.IoTCallback;
import com.aliyun.iot.aep.sdk.apiclient.callback.IoTResponse;
import com.aliyun.iot.aep.sdk.apiclient.request.IoTRequest;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

public class IoTAPIClient {

    /** iotId -> property name -> {value, time} */
    private final Map<String, Map<String, Map<String, Object>>> properties = new HashMap<>();
    /** authorization code -> Taobao account id, until the code is used */
    private final Map<String, String> authCodes = new HashMap<>();
    private String taobaoAccount;

    /** The authorization page's step: the user signs in with the Taobao account, the page issues a code for it. */
    public synchronized String authorize(String taobaoAccountId) {
        String code = UUID.randomUUID().toString().replace("-", "");
        authCodes.put(code, taobaoAccountId);
        return code;
    }

    /** The Taobao account bound to the app's account, or null. */
    public synchronized String taobaoAccount() {
        return taobaoAccount;
    }

    /**
     * Answers from memory on a new thread for each request, so onFailure is never called here,
     * unlike the SDK, which sends the request to the cloud and reports failures through onFailure.
     */
    public void send(final IoTRequest request, final IoTCallback callback) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                callback.onResponse(request, answer(request));
            }
        }, "IoTAPIClient").start();
    }

    /**
     * The apiVersion and authType of the request are ignored here, while the SDK sends them to the
     * server.
     */
    private synchronized Response answer(IoTRequest request) {
        Map<String, Object> params = request.getParams();
        if ("/account/taobao/bind".equals(request.getPath())) {
            String accountId = authCodes.remove(String.valueOf(params.get("authCode")));
            if (accountId == null) {
                return new Response(460, "authCode is invalid", "授权码无效", null);
            }
            taobaoAccount = accountId;
            Map<String, Object> data = new HashMap<>();
            data.put("accountId", accountId);
            data.put("accountType", "TAOBAO");
            return new Response(200, "success", data);
        }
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
        private final String localizedMsg;
        private final Object data;

        Response(int code, String message, Object data) {
            this(code, message, message, data);
        }

        Response(int code, String message, String localizedMsg, Object data) {
            this.code = code;
            this.message = message;
            this.localizedMsg = localizedMsg;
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
            return localizedMsg;
        }

        @Override
        public Object getData() {
            return data;
        }
    }
}
