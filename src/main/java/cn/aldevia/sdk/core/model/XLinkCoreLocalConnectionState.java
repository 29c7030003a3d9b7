/*
 * The three states of a device client's LAN link.
 */
package cn.aldevia.sdk.core.model;

/**
 * State of the local (LAN) connection of a device client.
 */
public enum XLinkCoreLocalConnectionState {
    DISCONNECTED, CONNECTING, CONNECTED
}
