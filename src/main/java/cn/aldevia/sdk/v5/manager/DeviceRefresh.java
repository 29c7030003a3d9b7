/*
 * Describes one pending cloud refresh of a device, built from a device or from a cloud
 * notification, and lets two requests for the same device be folded into one. Requests built from
 * notifications carry only the id, so the tag may be filled in later by merge.
 */
package cn.aldevia.sdk.v5.manager;

import cn.aldevia.sdk.v5.model.XDevice;
import cn.aldevia.sdk.v5.module.notify.EventNotifyHelper;

/**
 * A request to refresh one device from the cloud: type 1 = its online state changed, type 2 =
 * its subscription changed (subscribed or not).
 */
class DeviceRefresh {

    static final int TYPE_ONLINE = 1;
    static final int TYPE_SUBSCRIPTION = 2;

    int deviceId;
    String deviceTag;
    int type;
    /**
     * Defaults to true, so a request of the online type reports SUBSCRIBE if asked for its event.
     */
    private boolean subscribed = true;

    static DeviceRefresh createDeviceRefreshFromDevice(XLinkInnerDevice device, int type) {
        DeviceRefresh refresh = new DeviceRefresh();
        refresh.deviceId = device.getDeviceId();
        refresh.deviceTag = device.getDeviceTag();
        refresh.type = type;
        return refresh;
    }

    /**
     * Property change notifications become online refreshes and leave the device tag null.
     */
    static DeviceRefresh createFromProChangedEvent(EventNotifyHelper.DevicePropChangeNotify notify) {
        DeviceRefresh refresh = new DeviceRefresh();
        refresh.deviceId = notify.device_id;
        refresh.type = TYPE_ONLINE;
        return refresh;
    }

    static DeviceRefresh createFromSubscribedEvent(EventNotifyHelper.SubscriptionChangeNotify notify) {
        DeviceRefresh refresh = new DeviceRefresh();
        refresh.deviceId = notify.device_id;
        refresh.type = TYPE_SUBSCRIPTION;
        // Any nonzero sub counts as subscribed, for example 1 or 2; only 0 means unsubscribed.
        refresh.subscribed = notify.sub != 0;
        return refresh;
    }

    boolean isValid() {
        return deviceId != 0;
    }

    boolean isSubscribed() {
        return subscribed;
    }

    XDevice.Event getSubscribedEvent() {
        return subscribed ? XDevice.Event.SUBSCRIBE : XDevice.Event.UNSUBSCRIBE;
    }

    /** Folds an older request for the same device into this one: a subscription change wins over an online change. */
    void merge(DeviceRefresh older) {
        if (older == null) {
            return;
        }
        // Example: a newer online request merged with an older subscription request whose
        // subscribed is false becomes a subscription request with subscribed false; if both are
        // subscription requests, the newer value is kept.
        if (type != TYPE_SUBSCRIPTION && older.type == TYPE_SUBSCRIPTION) {
            type = TYPE_SUBSCRIPTION;
            subscribed = older.subscribed;
        }
        // Keeps a known tag when the newer request came from a notification without one.
        if (deviceTag == null) {
            deviceTag = older.deviceTag;
        }
    }
}
