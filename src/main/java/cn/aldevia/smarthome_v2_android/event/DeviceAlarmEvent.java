/*
 * Bare holder of an alarm title and message in public fields, filled after construction.
 */
package cn.aldevia.smarthome_v2_android.event;

/**
 * Device alarm notification (parsed from the notify JSON).
 */
public class DeviceAlarmEvent {
    public String title;
    public String msg;
}
