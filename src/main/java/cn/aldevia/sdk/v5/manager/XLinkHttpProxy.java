/*
 * Each method here only builds an HttpRunnable from an HttpRequest and a response type; none of
 * them sends anything. Every request goes through request(), which joins the configured server
 * host with the path and adds the Access-Token header. Any uid goes through uid() before it is
 * placed in the path. The single instance keeps no state of its own, so the host, token and
 * current user are read again each time a request is built.
 */
package cn.aldevia.sdk.v5.manager;

import java.util.List;

import cn.aldevia.restful.XLinkApiConfig;
import cn.aldevia.restful.api.app.DeviceApi;
import cn.aldevia.restful.api.app.UserApi;
import cn.aldevia.sdk.common.JsonBuilder;
import cn.aldevia.sdk.common.http.HttpRequest;
import cn.aldevia.sdk.common.http.HttpRunnable;
import cn.aldevia.sdk.common.json.JSONObject;
import cn.aldevia.sdk.core.java.inner.PairingReadable;

/**
 * The few cloud HTTP calls the SDK makes itself, as {@link HttpRunnable}s against the API
 * server of {@link XLinkApiConfig} with the user's access token. A uid of 0 means the signed-in
 * user.
 */
public class XLinkHttpProxy {

    private static final XLinkHttpProxy INSTANCE = new XLinkHttpProxy();

    public static XLinkHttpProxy getInstance() {
        return INSTANCE;
    }

    /** The plain-Java request side (this proxy). */
    public XLinkHttpProxy asJavaHttpRequest() {
        return this;
    }

    /**
     * The host is read from the default config on every call, so a changed server setting applies
     * to requests built after the change.
     */
    private static String url(String path) {
        return XLinkApiConfig.defaultConfig().getServerHost() + path;
    }

    private static HttpRequest request(String method, String path, String body) {
        // The token is fetched when the request is built, not when it runs, so a runnable made
        // before a sign-in or token refresh still carries the earlier token.
        return new HttpRequest(method, url(path), body)
                .addHeader("Access-Token", XLinkUserManager.getInstance().getAccessToken());
    }

    private static int uid(int uid) {
        // The caller's uid is passed to XLinkUserManager.getCurrentUserIdIfUserInvalid, and that
        // result is what goes into the path.
        return XLinkUserManager.getCurrentUserIdIfUserInvalid(uid);
    }

    public HttpRunnable<UserApi.UserInfoResponse> getUserInfo(int uid) {
        return new HttpRunnable<>(request("GET", "/v2/user/" + uid(uid), null), UserApi.UserInfoResponse.class);
    }

    public HttpRunnable<DeviceApi.DeviceOnlineStateResponse> getDevicesOnlineState(int uid, List<Integer> deviceIds) {
        // The body is a JSON object whose single key, device_ids, holds the given list.
        String body = new JsonBuilder().put("device_ids", deviceIds).toString();
        return new HttpRunnable<>(request("POST", "/v2/user/" + uid(uid) + "/devices/online_state", body),
                DeviceApi.DeviceOnlineStateResponse.class);
    }

    public HttpRunnable<DeviceApi.SubscribeDevicesResponse> getSubscribeDevices(int uid) {
        // version=0 is always sent as a fixed query parameter.
        return new HttpRunnable<>(request("GET", "/v2/user/" + uid(uid) + "/subscribe/devices?version=0", null),
                DeviceApi.SubscribeDevicesResponse.class);
    }

    /** Uploads the device's pairing id and signature for the user. */
    public HttpRunnable<DeviceApi.DeviceInfo> setDeviceSubscribedInfo(int uid, int deviceId, PairingReadable readable) {
        // The readable writes its pairing values into a fresh JSONObject under the keys pairing_id
        // and pairing_signature, and that object's text becomes the PUT body.
        String body = readable.getPairingInfoJson(new JSONObject(), "pairing_id", "pairing_signature").toString();
        return new HttpRunnable<>(request("PUT", "/v2/user/" + uid(uid) + "/device/" + deviceId + "/pairing", body),
                DeviceApi.DeviceInfo.class);
    }

    /** The data point template of a product: a JSON array of {index, name, type, description}. */
    public HttpRunnable<List<DataPointMeta>> getProductDataPoints(String productId) {
        // A Class literal cannot express List<DataPointMeta>, so a Gson TypeToken subclass
        // supplies the full generic type for parsing the response.
        return new HttpRunnable<>(request("GET", "/v2/product/" + productId + "/datapoints", null),
                new com.google.gson.reflect.TypeToken<List<DataPointMeta>>() {
                }.getType());
    }

    /** One entry of a product's data point template; type is the data point type code. */
    public static class DataPointMeta {
        /**
         * Field names equal the keys of the template entries.
         */
        public int index;
        public String name;
        public int type;
        public String description;
    }

    public HttpRunnable<String> deleteDeviceSubscribedInfo(int uid, int deviceId) {
        // The response is kept as a raw String rather than a model class.
        return new HttpRunnable<>(request("DELETE", "/v2/user/" + uid(uid) + "/device/" + deviceId + "/pairing", null),
                String.class);
    }
}
