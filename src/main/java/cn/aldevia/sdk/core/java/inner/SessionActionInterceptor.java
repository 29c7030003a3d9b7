/*
 * XLinkCoreDeviceManager calls onSessionUpdated after updateSession stores a lowercased id, and
 * calls onSessionDeleted only when deleteSession removed an existing entry.
 */
package cn.aldevia.sdk.core.java.inner;

import cn.aldevia.sdk.core.CoreInterceptor;

/**
 * Told when local sessions with devices are made and dropped.
 */
public interface SessionActionInterceptor extends CoreInterceptor {

    void onSessionUpdated(String deviceTag, String sessionId);

    void onSessionDeleted(String deviceTag);
}
