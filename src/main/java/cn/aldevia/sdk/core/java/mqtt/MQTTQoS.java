/*
 * The constants run in ascending level, so ordinal() equals the QoS number.
 */
package cn.aldevia.sdk.core.java.mqtt;

/**
 * MQTT delivery guarantee: 0, 1 or 2.
 */
public enum MQTTQoS {
    AT_MOST_ONCE, AT_LEAST_ONCE, EXACTLY_ONCE
}
