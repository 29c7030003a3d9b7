/*
 * Two-valued switch for data point notifications: whether updates whose value did not change are
 * delivered as well.
 */
package cn.aldevia.sdk.v5.manager;

/**
 * Which data point updates reach the data listeners: all of them, or only values that changed.
 */
public enum XLinkDataPointPolicy {
    NOTIFY_ALL, NOTIFY_CHANGED
}
