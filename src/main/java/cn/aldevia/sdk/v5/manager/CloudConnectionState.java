/*
 * Reported to cloud listeners by XLinkCloudConnectionManager on every change of the broker
 * connection.
 */
package cn.aldevia.sdk.v5.manager;

/**
 * State of the app's connection to the cloud broker.
 */
public enum CloudConnectionState {
    DISCONNECTED, CONNECTING, CONNECTED
}
