/*
 * Pair of cloud callbacks, called by XLinkCloudConnectionManager on each state change and for each
 * event message the broker pushes.
 */
package cn.aldevia.sdk.v5.listener;

import cn.aldevia.sdk.v5.manager.CloudConnectionState;
import cn.aldevia.sdk.v5.model.EventNotify;

/**
 * Told of cloud connection state changes and of event notifications pushed by the cloud.
 */
public interface XLinkCloudListener {

    void onCloudStateChanged(CloudConnectionState state);

    void onEventNotify(EventNotify eventNotify);
}
