/*
 * Keeps listeners per event type and delivers each dispatched event to every listener of that type
 * on the main thread. It calls them at once when already on the main thread and posts them to the
 * main looper otherwise. One shared instance holds the map from type to listener list.
 */
package cn.aldevia.tools.events;

import android.os.Handler;
import android.os.Looper;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Event dispatch by type name for the bluetooth helper and the H5 bridge; listeners are called on
 * the main thread.
 */
public class EventBusUtils {
    private static final EventBusUtils INSTANCE = new EventBusUtils();
    private final Map<String, List<EventListener>> listeners = new ConcurrentHashMap<>();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public static EventBusUtils getInstance() {
        return INSTANCE;
    }

    public void addEventListener(String type, EventListener listener) {
        List<EventListener> list = listeners.get(type);
        if (list == null) {
            list = new CopyOnWriteArrayList<>();
            listeners.put(type, list);
        }
        // Adding the same listener twice for a type has no effect, so it is called once per event.
        if (!list.contains(listener)) {
            list.add(listener);
        }
    }

    public void removeEventListener(String type, EventListener listener) {
        List<EventListener> list = listeners.get(type);
        if (list != null) {
            list.remove(listener);
        }
    }

    public void dispatchEvent(final Event event) {
        final List<EventListener> list = listeners.get(event.getType());
        // An event whose type has no listeners is dropped here, before anything is posted.
        if (list == null || list.isEmpty()) {
            return;
        }
        Runnable r = () -> {
            // The copy-on-write list lets a listener add or remove listeners during this loop
            // without an exception. The loop sees the list as it was when the loop started.
            for (EventListener l : list) {
                l.performed(event);
            }
        };
        // On the main thread, listeners run before dispatchEvent returns. From any other thread
        // they run later, in the order the events were posted.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            r.run();
        } else {
            mainHandler.post(r);
        }
    }
}
