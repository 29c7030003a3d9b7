/*
 * Serializable holder of six public string fields with no methods. Every field is null until
 * assigned.
 */
package cn.aldevia.smarthome_v2_android.ui.device.model;

import java.io.Serializable;

/**
 * Device found on the local network by the Aliyun IoT discovery.
 */
public class LocalDevice implements Serializable {

    private static final long serialVersionUID = 1L;
    public String productKey;
    public String deviceName;
    public String iotId;
    public String token;
    public String deviceStatus;
    public String addDeviceFrom;
}
