/*
 * Tags a device state change with its source channel, local or cloud.
 */
package cn.aldevia.sdk.core.model;

/**
 * Which channel a device state change came from.
 */
public enum StateSource {
    LOCAL, CLOUD
}
