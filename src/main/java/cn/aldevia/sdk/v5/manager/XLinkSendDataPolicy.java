/*
 * Five choices of channel for device operations, handed to send-policy task builders.
 */
package cn.aldevia.sdk.v5.manager;

/**
 * Which channel a device operation takes: only one, one first then the other, or (AUTO) the one
 * with the shorter round trip.
 */
public enum XLinkSendDataPolicy {
    AUTO, LOCAL_FIRST, CLOUD_FIRST, LOCAL_ONLY, CLOUD_ONLY
}
