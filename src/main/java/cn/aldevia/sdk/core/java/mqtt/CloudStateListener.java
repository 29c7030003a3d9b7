package cn.aldevia.sdk.core.java.mqtt;

import cn.aldevia.sdk.v5.manager.CloudConnectionState;

/**
 * Listen cloud state
 */
public interface CloudStateListener {
    /**
     * Listener Cloud State Changed
     * @param currentCMState current ConnectionManagerState
     * @param error error object, if no error, is null
     */
    void onCMStateChanged(CloudConnectionState currentCMState, Throwable error);
}
