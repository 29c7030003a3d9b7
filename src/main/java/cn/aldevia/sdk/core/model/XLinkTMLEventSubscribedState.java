/*
 * Notification that reports whether TML events are subscribed, along with the data source and the
 * registered event holders, all fixed at construction with no setters; toString renders the three
 * values as a JSON string.
 */
package cn.aldevia.sdk.core.model;

import cn.aldevia.sdk.common.json.JSONObject;

import java.util.Collection;

public class XLinkTMLEventSubscribedState implements IXLinkTMLNotify {

    private int fromSource;
    private boolean subscribed;
    private Collection<TMLEventRegisterHolder> allTMLEvents;

    public XLinkTMLEventSubscribedState(int source, boolean subscribed, Collection<TMLEventRegisterHolder> allTMLEvents) {
        this.fromSource = source;
        this.subscribed = subscribed;
        this.allTMLEvents = allTMLEvents;
    }

    @Override
    public int getFromSource() {
        return fromSource;
    }

    public boolean isSubscribed() {
        return subscribed;
    }

    public Collection<TMLEventRegisterHolder> getAllTMLEvents() {
        return allTMLEvents;
    }

    @Override
    public String toString() {
        // A source of 1 prints as "local"; any other value, such as 0 or 2, prints as "cloud".
        return new JSONObject()
                .put("from", (fromSource == 1 ? "local" : "cloud"))
                .put("subscribed", subscribed)
                .put("allEvent", allTMLEvents)
                .toString();
    }
}
