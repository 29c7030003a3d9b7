package cn.aldevia.smarthome_v2_android.event;

/**
 * Posted when a device finished its network configuration.
 */
public class NetworkConfigSuccessEvent {
}
