/*
 * Base of the delegates that fan one callback out to many listeners. Subclasses walk getIterator,
 * a snapshot of the copy-on-write list, so listeners added or removed during a dispatch take
 * effect from the next dispatch.
 */
package cn.aldevia.sdk.v5.listener;

import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Holds the listeners one delegate fans a notification out to; null and repeated registrations
 * are ignored.
 */
public abstract class AbsDelegate4XLinkListener<T> {

    private final List<T> mListeners = new CopyOnWriteArrayList<>();

    public void registerListener(T listener) {
        // The contains check makes a repeated registration a no-op, so no listener is called
        // twice.
        if (listener != null && !mListeners.contains(listener)) {
            mListeners.add(listener);
        }
    }

    public void removeListener(T listener) {
        if (listener != null) {
            mListeners.remove(listener);
        }
    }

    protected Iterator<T> getIterator() {
        return mListeners.iterator();
    }
}
