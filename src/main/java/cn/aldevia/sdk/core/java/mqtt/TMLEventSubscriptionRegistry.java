/*
 * Keeps TML event registrations per device, keyed by a tag built from MAC and product id, and
 * turns them into topic subscribe or unsubscribe requests. Subclasses supply toTopic, which maps a
 * holder to a topic or to null to skip it, and requestSubscription, which issues the request.
 * Registering and unregistering update the map under its lock, then request only the topics
 * derived from the holders passed in. The bulk handlers replay or drop what is stored, and take a
 * snapshot before any removal so that unsubscribe requests still list the topics.
 */
package cn.aldevia.sdk.core.java.mqtt;

import cn.aldevia.sdk.common.StringUtil;
import cn.aldevia.sdk.core.java.inner.CoreDeviceHelper;
import cn.aldevia.sdk.core.model.TMLEventRegisterHolder;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public abstract class TMLEventSubscriptionRegistry implements ITMLEventOperation {

    /**
     * Maps a device tag to its registered holders; the contents are read and changed inside
     * synchronized blocks on this map.
     */
    private final Map<String, Set<TMLEventRegisterHolder>> holdersByDeviceTag = new HashMap<>();

    /**
     * With true, every stored holder is resubscribed and kept; with false, the map is emptied and
     * what it held is unsubscribed. Nothing happens when the map is empty.
     */
    protected void handleAllTMLEventTopicsSubscription(boolean subscribedState) {
        if (holdersByDeviceTag.size() > 0) {
            Set<TMLEventRegisterHolder> holders = new HashSet<>(holdersByDeviceTag.size());
            collectRegisteredHolders(holders, null);
            if (!subscribedState) {
                synchronized (holdersByDeviceTag) {
                    holdersByDeviceTag.clear();
                }
            }
            if (holders.size() > 0) {
                handleRequestTMLEventTopicsSubscription(subscribedState, holders);
            }
        }
    }

    /**
     * Adds into result instead of returning a new collection. A null result does nothing, a
     * non-null target copies only that tag's set, and a null target copies every set.
     */
    protected void collectRegisteredHolders(Collection<TMLEventRegisterHolder> result, String target) {
        if (result == null) {
            return;
        }
        synchronized (holdersByDeviceTag) {
            if (target != null) {
                Set<TMLEventRegisterHolder> holders = holdersByDeviceTag.get(target);
                if (holders != null) {
                    result.addAll(holders);
                }
                return;
            }
            for (Set<TMLEventRegisterHolder> holders : holdersByDeviceTag.values()) {
                if (holders != null) {
                    result.addAll(holders);
                }
            }
        }
    }

    /**
     * Collects holders for one target only, and unsubscribing (false) removes only that target's
     * registrations; a null target covers every device.
     */
    public void handleAllTargetTMLEventTopicsSubscription(boolean subscribedState, String target) {
        if (holdersByDeviceTag.size() > 0) {
            Set<TMLEventRegisterHolder> holders = new HashSet<>(holdersByDeviceTag.size());
            collectRegisteredHolders(holders, target);
            if (!subscribedState) {
                synchronized (holdersByDeviceTag) {
                    if (target != null) {
                        holdersByDeviceTag.remove(target);
                    } else {
                        holdersByDeviceTag.clear();
                    }
                }
            }
            if (holders.size() > 0) {
                handleRequestTMLEventTopicsSubscription(subscribedState, holders);
            }
        }
    }

    /**
     * Holders whose topic is null are dropped, and if none remain no request is made. The holders
     * collection reaches requestSubscription as its single vararg.
     */
    public void handleRequestTMLEventTopicsSubscription(boolean subscribedState, Collection<TMLEventRegisterHolder> holders) {
        List<String> topics = new ArrayList<>(holders.size());
        for (TMLEventRegisterHolder holder : holders) {
            String pt = toTopic(holder);
            if (pt != null) {
                topics.add(pt);
            }
        }
        String[] requestTopics = toStringArray(topics);
        if (requestTopics != null) {
            requestSubscription(subscribedState, requestTopics, holders);
        }
    }

    /**
     * Returns a copy, so later registration changes do not affect it; the copy is empty when the
     * device has no registrations.
     */
    public Set<TMLEventRegisterHolder> getAllTMLEventRequestSubscribed4Device(String mac, String pid) {
        Set<TMLEventRegisterHolder> returns = new HashSet<>();
        String deviceTag = CoreDeviceHelper.generateDeviceTag(mac, pid);
        synchronized (holdersByDeviceTag) {
            Set<TMLEventRegisterHolder> set = holdersByDeviceTag.get(deviceTag);
            if (set != null) {
                returns.addAll(set);
            }
        }
        return returns;
    }

    /**
     * Scans the device's holders for a matching event name; returns false when the device has no
     * set.
     */
    public boolean isTMLEventRequestSubscribed4Device(String mac, String pid, String event) {
        String deviceTag = CoreDeviceHelper.generateDeviceTag(mac, pid);
        synchronized (holdersByDeviceTag) {
            Set<TMLEventRegisterHolder> set = holdersByDeviceTag.get(deviceTag);
            if (set != null) {
                for (TMLEventRegisterHolder holder : set) {
                    if (StringUtil.equals(holder.getEventName(), event)) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    /**
     * Null holders are skipped, and a device's set is created on first use. A holder already in
     * the set is not added twice, but its topic is still listed. The request is sent after the
     * lock is released.
     */
    @Override
    public void registerTMLReportEventsSubscription(List<TMLEventRegisterHolder> holders) {
        List<String> topics = new ArrayList<>(holders.size());
        synchronized (holdersByDeviceTag) {
            for (TMLEventRegisterHolder holder : holders) {
                if (holder != null) {
                    String deviceTag = deviceTagOf(holder);
                    Set<TMLEventRegisterHolder> set = holdersByDeviceTag.get(deviceTag);
                    if (set == null) {
                        set = new HashSet<>();
                        holdersByDeviceTag.put(deviceTag, set);
                    }
                    set.add(holder);
                    String pt = toTopic(holder);
                    if (pt != null) {
                        topics.add(pt);
                    }
                }
            }
        }
        String[] topicArray = toStringArray(topics);
        if (topicArray != null) {
            requestSubscription(true, topicArray, holders);
        }
    }

    /**
     * A holder counts as registered only when its device has a set. That set is kept even when it
     * becomes empty, and the request still carries the full holder list.
     */
    @Override
    public void unregisterTMLReportEventsSubscription(List<TMLEventRegisterHolder> holders) {
        List<String> topics = new ArrayList<>(holders.size());
        synchronized (holdersByDeviceTag) {
            for (TMLEventRegisterHolder holder : holders) {
                if (holder != null) {
                    String deviceTag = deviceTagOf(holder);
                    Set<TMLEventRegisterHolder> set = holdersByDeviceTag.get(deviceTag);
                    if (set != null) {
                        set.remove(holder);
                        String pt = toTopic(holder);
                        if (pt != null) {
                            topics.add(pt);
                        }
                    }
                }
            }
        }
        String[] topicArray = toStringArray(topics);
        if (topicArray != null) {
            requestSubscription(false, topicArray, holders);
        }
    }

    private String deviceTagOf(TMLEventRegisterHolder holder) {
        return CoreDeviceHelper.generateDeviceTag(holder.getMac(), holder.getPid());
    }

    /**
     * Returns null for an empty collection, which callers use to skip the request.
     */
    private String[] toStringArray(Collection<String> collection) {
        if (collection.size() > 0) {
            return collection.toArray(new String[collection.size()]);
        }
        return null;
    }

    protected abstract String toTopic(TMLEventRegisterHolder holder);

    protected abstract void requestSubscription(boolean subscribed, String[] topics, Object... args);

}
