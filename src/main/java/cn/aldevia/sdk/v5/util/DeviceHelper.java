/*
 * Brings device records into line with the SDK's device manager and the cloud. A caller can first
 * swap a device for the manager's own instance with getDeviceIfExistInDeviceMgr, then fill it from
 * a subscribed-list entry read as a Gson tree, or from another device reader, which copies the
 * cloud record but leaves the online flag as it was. mergeDeviceState combines the local and cloud
 * channel states into the one state shown.
 */
package cn.aldevia.sdk.v5.util;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import cn.aldevia.restful.api.app.DeviceApi;
import cn.aldevia.sdk.core.model.CoreDeviceContact;
import cn.aldevia.sdk.core.model.XLinkCoreDevice;
import cn.aldevia.sdk.v5.manager.XLinkDeviceManager;
import cn.aldevia.sdk.v5.model.XDevice;

/**
 * Device helpers of the SDK: merging device data from the cloud into devices, and the combined
 * state of the local and cloud channels.
 */
public final class DeviceHelper {

    /** Filter of the subscribed device list query: every device the user subscribed. */
    public static final String FILTER = "all";

    /**
     * One shared Gson instance; Gson is thread-safe, so concurrent merges can use it.
     */
    private static final Gson GSON = new Gson();

    private DeviceHelper() {
    }

    /** The device manager's instance of the device when it knows it, else the device itself. */
    public static XDevice getDeviceIfExistInDeviceMgr(XDevice device) {
        if (device == null) {
            return null;
        }
        // Looked up by device tag, so a different object for the same device resolves to the
        // manager's copy, and later updates land on the instance the manager holds.
        XDevice exist = XLinkDeviceManager.getInstance().getDevice(device.getDeviceTag());
        return exist != null ? exist : device;
    }

    /** Connected if either is, connecting if either is, else disconnected. */
    public static XDevice.State mergeDeviceState(XDevice.State localState, XDevice.State cloudState) {
        // CONNECTED outranks CONNECTING: local DISCONNECTED with cloud CONNECTING gives
        // CONNECTING, but either side CONNECTED gives CONNECTED; null states match nothing and end
        // as DISCONNECTED.
        if (localState == XDevice.State.CONNECTED || cloudState == XDevice.State.CONNECTED) {
            return XDevice.State.CONNECTED;
        }
        if (localState == XDevice.State.CONNECTING || cloudState == XDevice.State.CONNECTING) {
            return XDevice.State.CONNECTING;
        }
        return XDevice.State.DISCONNECTED;
    }

    /**
     * Fills a core device from one entry of the subscribed device list (fields id, mac,
     * product_id, is_online; XDevice targets also take name).
     */
    public static void mergeSubscribedDevice(XLinkCoreDevice target, DeviceApi.SubscribeDevicesResponse.Device source) {
        if (target == null || source == null) {
            return;
        }
        // The entry becomes a JSON tree so its fields can be read by their serialized key names;
        // for id, mac, product_id and name, a key that is missing or JSON null keeps the target's
        // current value, e.g. an entry with no "mac" leaves the MAC unchanged.
        JsonObject json = GSON.toJsonTree(source).getAsJsonObject();
        target.setDeviceId(getInt(json, "id", target.getDeviceId()));
        target.setMacAddress(getString(json, "mac", target.getMacAddress()));
        target.setProductId(getString(json, "product_id", target.getProductId()));
        // The online flag changes only when the entry carries is_online.
        if (json.has("is_online")) {
            target.setIsOnline(json.get("is_online").getAsBoolean());
        }
        if (target instanceof XDevice) {
            ((XDevice) target).setDeviceName(getString(json, "name", ((XDevice) target).getDeviceName()));
        }
    }

    private static int getInt(JsonObject json, String key, int fallback) {
        JsonElement e = json.get(key);
        return e == null || e.isJsonNull() ? fallback : e.getAsInt();
    }

    private static String getString(JsonObject json, String key, String fallback) {
        JsonElement e = json.get(key);
        return e == null || e.isJsonNull() ? fallback : e.getAsString();
    }

    /** Copies what the cloud knows of a device (id and, for devices, their record) but not its online state. */
    public static void mergeSubscribedDeviceWithoutOnlineState(XLinkCoreDevice target, CoreDeviceContact.XLinkDeviceReader source) {
        // Merging a device into itself is skipped.
        if (target == null || source == null || target == source) {
            return;
        }
        // The online flag is saved before the copy and written back last, so whatever the setters
        // below do, the target ends with its own online state.
        boolean online = target.isOnline();
        if (target instanceof XDevice && source instanceof XDevice) {
            XDevice t = (XDevice) target;
            XDevice s = (XDevice) source;
            t.setDeviceName(s.getDeviceName() != null ? s.getDeviceName() : t.getDeviceName());
            t.setIsGatewayDevice(s.isGatewayDevice());
            t.setGatewayId(s.getGatewayId());
            t.setSubscriptionSource(s.getSubscriptionSource());
            t.setFirmwareMod(s.getFirmwareMod());
            t.setFirmwareVersion(s.getFirmwareVersion());
            t.setMcuMod(s.getMcuMod());
            t.setMcuVersion(s.getMcuVersion());
            t.setAuthority(s.getAuthority());
            t.setRole(s.getRole());
        }
        // An id of 0 counts as unknown and never replaces the target's id.
        if (source.getDeviceId() != 0) {
            target.setDeviceId(source.getDeviceId());
        }
        target.setIsOnline(online);
    }
}
