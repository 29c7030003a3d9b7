/*
 * Bare holder of three air values kept as strings, filled field by field.
 */
package cn.aldevia.smarthome_v2_android.event;

/**
 * Air values of the current home shown as short cuts on the home page.
 */
public class SendAirDataEvent {
    public String temperature;
    public String humidity;
    public String pm25;
}
