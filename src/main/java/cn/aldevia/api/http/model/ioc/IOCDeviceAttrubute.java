/*
 * Holds the device lists of an IOC device-attribute payload: six lists, one each for temperature,
 * humidity, PM2.5, barometric pressure, TVOC and noise monitors. Each list has a plain getter and
 * setter. Each getter returns the stored list itself, and each setter keeps the reference it is
 * given, so callers and this object share one list object. A list stays null until it is set or
 * filled from its key.
 */
package cn.aldevia.api.http.model.ioc;

import java.util.List;

public class IOCDeviceAttrubute {
    private List<DeviceAttrubute> customer_temperature_monitor;

    private List<DeviceAttrubute> customer_humidity_monitor;

    /**
     * The key is matched exactly as spelled here, PM2Point5, not PM2.5.
     */
    private List<DeviceAttrubute> customer_PM2Point5_monitor;

    private List<DeviceAttrubute> customer_barometric_pressure_monitor;

    private List<DeviceAttrubute> customer_TVOC_monitor;

    private List<DeviceAttrubute> customer_noise_monitor;

    /**
     * The getter hands back the live list, not a copy, so changes made by the caller show up in
     * this object.
     */
    public List<DeviceAttrubute> getCustomer_temperature_monitor() {
        return customer_temperature_monitor;
    }

    /**
     * A null argument clears the category, so a reader must handle a null list as well as an empty
     * one.
     */
    public void setCustomer_temperature_monitor(List<DeviceAttrubute> customer_temperature_monitor) {
        this.customer_temperature_monitor = customer_temperature_monitor;
    }

    public List<DeviceAttrubute> getCustomer_humidity_monitor() {
        return customer_humidity_monitor;
    }

    public void setCustomer_humidity_monitor(List<DeviceAttrubute> customer_humidity_monitor) {
        this.customer_humidity_monitor = customer_humidity_monitor;
    }

    public List<DeviceAttrubute> getCustomer_PM2Point5_monitor() {
        return customer_PM2Point5_monitor;
    }

    public void setCustomer_PM2Point5_monitor(List<DeviceAttrubute> customer_PM2Point5_monitor) {
        this.customer_PM2Point5_monitor = customer_PM2Point5_monitor;
    }

    public List<DeviceAttrubute> getCustomer_barometric_pressure_monitor() {
        return customer_barometric_pressure_monitor;
    }

    public void setCustomer_barometric_pressure_monitor(List<DeviceAttrubute> customer_barometric_pressure_monitor) {
        this.customer_barometric_pressure_monitor = customer_barometric_pressure_monitor;
    }

    public List<DeviceAttrubute> getCustomer_TVOC_monitor() {
        return customer_TVOC_monitor;
    }

    public void setCustomer_TVOC_monitor(List<DeviceAttrubute> customer_TVOC_monitor) {
        this.customer_TVOC_monitor = customer_TVOC_monitor;
    }

    public List<DeviceAttrubute> getCustomer_noise_monitor() {
        return customer_noise_monitor;
    }

    public void setCustomer_noise_monitor(List<DeviceAttrubute> customer_noise_monitor) {
        this.customer_noise_monitor = customer_noise_monitor;
    }

    /**
     * One monitor entry of a list above. No caller reads its fields yet, so none are mapped;
     * Gson skips the JSON members it does not know.
     */
    public static class DeviceAttrubute {
    }
}
