/*
 * Immutable carrier with one public final flag: true when connected, false when the connection is
 * gone.
 */
package cn.aldevia.base.event;

/** Posted when the network connection comes or goes. */
public class NetworkChangeEvent {
    public final boolean isNetworkConnected;

    public NetworkChangeEvent(boolean isNetworkConnected) {
        this.isNetworkConnected = isNetworkConnected;
    }
}
