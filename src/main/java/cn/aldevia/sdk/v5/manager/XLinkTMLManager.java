/*
 * Dispatches TML notifications to registered attribute and event listeners, and forwards event
 * subscription requests to the local and cloud MQTT client managers. sendNotifyMessage fills in
 * the device id, wraps the notification in a message and posts it to a handler created in init.
 * That handler's action later picks listeners by notification kind and type. init must run before
 * any notification is sent, because the handler is null until then. The module argument of the
 * subscription methods is a bitmask: 1 selects local and 2 selects cloud.
 */
package cn.aldevia.sdk.v5.manager;

import cn.aldevia.sdk.common.XLog;
import cn.aldevia.sdk.common.handler.XHandlerable;
import cn.aldevia.sdk.common.handler.XLinkHandlerHelper;
import cn.aldevia.sdk.common.handler.XLooperable;
import cn.aldevia.sdk.common.handler.XMessageable;
import cn.aldevia.sdk.common.handler.XMsgHandleAction;
import cn.aldevia.sdk.core.java.mqtt.CloudMQTTClientManager;
import cn.aldevia.sdk.core.java.mqtt.LocalMQTTClientManager;
import cn.aldevia.sdk.core.model.IXLinkTMLNotify;
import cn.aldevia.sdk.core.model.TMLEventRegisterHolder;
import cn.aldevia.sdk.core.model.XLinkTMLEventSubscribedState;
import cn.aldevia.sdk.core.model.XLinkTMLNotify;
import cn.aldevia.sdk.v5.listener.XLinkTMLDeviceAttributeListener;
import cn.aldevia.sdk.v5.listener.XLinkTMLEventListener;
import cn.aldevia.sdk.v5.model.XDevice;

import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class XLinkTMLManager {

    private static final String TAG = "XLinkDeviceTMLManager";

    /**
     * Message code for posted notifications; the handler action casts every message object to
     * MsgObject without checking this code.
     */
    private static final int MSG_TML_NOTIFY = 110;

    /**
     * Copy-on-write lists let listeners be added or removed while a dispatch loop runs; each loop
     * walks the snapshot taken when it began.
     */
    private List<XLinkTMLDeviceAttributeListener> deviceAttributeListeners = new CopyOnWriteArrayList<>();
    private List<XLinkTMLEventListener> eventListeners = new CopyOnWriteArrayList<>();

    /**
     * Stays null until init runs, and sendNotifyMessage dereferences it, so a notification sent
     * before init throws NullPointerException.
     */
    private XHandlerable handlerable;

    public static XLinkTMLManager getInstance() {
        return Holder.INSTANCE;
    }

    private XLinkTMLManager() {
    }

    public void init(XLooperable looper) {
        // Obtains a handler bound to the given looper; the action installed below runs when that
        // handler processes posted messages.
        handlerable = XLinkHandlerHelper.getInstance().getHandlerable(looper);
        handlerable.setXHandleMsgAction(new XMsgHandleAction() {
            @Override
            public boolean handleMessage(XHandlerable handler, XMessageable xMsg) {
                // Reads the listeners through the singleton, which is the same instance as this
                // one because the constructor is private.
                XLinkTMLManager defMgr = XLinkTMLManager.getInstance();
                MsgObject msgObject = (MsgObject) xMsg.getObj();
                if (msgObject.notify instanceof XLinkTMLNotify) {
                    XLinkTMLNotify notify = (XLinkTMLNotify) msgObject.notify;
                    // The device is looked up again at dispatch time and may be null; in that case
                    // listeners receive null, as the log line records.
                    XDevice device = XLinkDeviceManager.getInstance().getDevice(notify.getDeviceTag());
                    XLog.d(TAG, null, "device TML notify update for ",  notify.getDeviceTag(), ", with device exist=", (device != null), ", content = ", notify.getContent());
                    // Type 1 goes only to attribute listeners and type 2 only to event listeners;
                    // any other type is logged and then dropped.
                    switch (notify.getType()) {
                        case 1:
                            for (XLinkTMLDeviceAttributeListener listener : defMgr.deviceAttributeListeners) {
                                listener.onDeviceAttributePublishNotify(device, notify);
                            }
                            break;
                        case 2:
                            for (XLinkTMLEventListener eventListener : defMgr.eventListeners) {
                                eventListener.onEventReportNotify(device, notify);
                            }
                            break;
                        default:
                            break;
                    }
                } else if (msgObject.notify instanceof XLinkTMLEventSubscribedState) {
                    XLinkTMLEventSubscribedState subscribedState = ((XLinkTMLEventSubscribedState) msgObject.notify);
                    XLog.d(TAG, null, "event TML notify update state = ", subscribedState);
                    for (XLinkTMLEventListener eventListener : defMgr.eventListeners) {
                        eventListener.onEventSubscribedStateChanged(subscribedState);
                    }
                }
                return false;
            }
        });

        XLinkHandlerHelper.getInstance().prepareLooperable(handlerable, handlerable.getXLooper());
    }

    /**
     * Removes all listeners but keeps the handler, so notifications sent afterward are still
     * posted and then dispatched to empty lists.
     */
    public void deinit() {
        deviceAttributeListeners.clear();
        eventListeners.clear();
    }

    /**
     * Null listeners are ignored. Adding the same listener twice registers it twice, so it is then
     * called twice for each notification.
     */
    public void addXLinkDeviceTMLListener(XLinkTMLDeviceAttributeListener listener) {
        if (listener != null)
            deviceAttributeListeners.add(listener);
    }

    /**
     * Removes a single occurrence, the first one that matches by equals.
     */
    public void removeXLinkDeviceTMLListener(XLinkTMLDeviceAttributeListener listener) {
        if (listener != null)
            deviceAttributeListeners.remove(listener);
    }

    public void addXLinkEventTMLListener(XLinkTMLEventListener listener) {
        if (listener != null)
            eventListeners.add(listener);
    }

    public void removeXLinkEventTMLListener(XLinkTMLEventListener listener) {
        if (listener != null)
            eventListeners.remove(listener);
    }

    /**
     * Bit 1 sends the events to the local MQTT client and bit 2 to the cloud client. The bits act
     * independently, so module 3 registers on both and module 0 does nothing.
     */
    public void registerTMLReportEventsSubscription(List<TMLEventRegisterHolder> events, int module) {
        if ((module & 1) > 0) {
            LocalMQTTClientManager.getInstance().registerTMLReportEventsSubscription(events);
        }
        if ((module & 2) > 0) {
            CloudMQTTClientManager.getInstance().registerTMLReportEventsSubscription(events);
        }
    }

    public void unregisterTMLReportEventsSubscription(List<TMLEventRegisterHolder> events, int module) {
        if ((module & 1) > 0) {
            LocalMQTTClientManager.getInstance().unregisterTMLReportEventsSubscription(events);
        }
        if ((module & 2) > 0) {
            CloudMQTTClientManager.getInstance().unregisterTMLReportEventsSubscription(events);
        }
    }

    /**
     * Unlike registration, this queries only one channel and bit 1 takes precedence. Module 3
     * returns only the local result, module 2 the cloud result, and module 0 an empty set.
     */
    public Collection<TMLEventRegisterHolder> checkTMLReportEventIfSubscribed(Collection<TMLEventRegisterHolder> holders, int module) {
        if ((module & 1) > 0) {
            return LocalMQTTClientManager.getInstance().checkTMLReportEventIfSubscribed(holders);
        }
        if ((module & 2) > 0) {
            return CloudMQTTClientManager.getInstance().checkTMLReportEventIfSubscribed(holders);
        }
        return Collections.emptySet();
    }

    public void registerTMLReportEventSubscriptionOnAllChannel(List<TMLEventRegisterHolder> events) {
        registerTMLReportEventsSubscription(events, 3);
    }

    public void unregisterTMLReportEventSubscriptionOnAllChannel(List<TMLEventRegisterHolder> events) {
        unregisterTMLReportEventsSubscription(events, 3);
    }

    /**
     * Only posts a message; listener callbacks happen later, when the handler processes it.
     */
    void sendNotifyMessage(IXLinkTMLNotify notify) {
        if (notify instanceof XLinkTMLNotify) {
            XLinkTMLNotify n = ((XLinkTMLNotify) notify);
            XDevice device = XLinkDeviceManager.getInstance().getDevice(n.getDeviceTag());
            // When the tag is unknown, the notification keeps whatever device id it already had.
            if (device != null) {
                n.setDeviceId(device.getDeviceId());
            }
        }

        // The MsgObject's device slot is given null; the handler action reads only the notify
        // field.
        XMessageable msg = XLinkHandlerHelper.getInstance().getMessageable(MSG_TML_NOTIFY, new MsgObject(null, notify));
        handlerable.sendXMessage(msg);
    }

    /**
     * Holder idiom: the instance is created when getInstance first touches this class.
     */
    private static final class Holder {
        private static final XLinkTMLManager INSTANCE = new XLinkTMLManager();
    }

    private static class MsgObject {
        XDevice device;
        IXLinkTMLNotify notify;

        MsgObject(XDevice device, IXLinkTMLNotify notify) {
            this.device = device;
            this.notify = notify;
        }
    }
}
