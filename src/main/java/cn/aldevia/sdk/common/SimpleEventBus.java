/*
 * Keeps one process-wide map from event name to a list of subscribers. subscribe and unsubscribe
 * edit that list, and post walks it, calling every subscriber in turn on the posting thread before
 * it returns.
 */
package cn.aldevia.sdk.common;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * In-process event bus keyed by event name: post(name, obj) calls each subscriber of that name
 * on the caller's thread.
 */
public class SimpleEventBus {

    public interface Subscriber {
        void onEvent(String event, Object obj);
    }

    private static final SimpleEventBus INSTANCE = new SimpleEventBus();

    /**
     * Each list is copy-on-write, so post iterates a snapshot and a subscriber may unsubscribe
     * itself inside onEvent without breaking the loop.
     */
    private final Map<String, List<Subscriber>> mSubscribers = new ConcurrentHashMap<>();

    public static SimpleEventBus getInstance() {
        return INSTANCE;
    }

    public void subscribe(String event, Subscriber subscriber) {
        List<Subscriber> list = mSubscribers.get(event);
        if (list == null) {
            list = new CopyOnWriteArrayList<>();
            mSubscribers.put(event, list);
        }
        // Nothing checks for duplicates, so a subscriber added twice is called twice on each post.
        list.add(subscriber);
    }

    public void unsubscribe(String event, Subscriber subscriber) {
        List<Subscriber> list = mSubscribers.get(event);
        if (list != null) {
            list.remove(subscriber);
        }
    }

    public void post(String event, Object obj) {
        List<Subscriber> list = mSubscribers.get(event);
        if (list != null) {
            for (Subscriber s : list) {
                s.onEvent(event, obj);
            }
        }
    }
}
