/*
 * Serializable holder of five public string fields with no methods, so callers read and write the
 * fields directly.
 */
package cn.aldevia.smarthome_v2_android.ui.device.model;

import java.io.Serializable;

/**
 * Aliyun IoT device of the home link: product key, device name, iot id, token and net type (WIFI, ETHERNET, CELLULAR, ...).
 */
public class Device implements Serializable {

    private static final long serialVersionUID = 1L;
    public String pk;
    public String dn;
    public String iotId;
    public String token;
    public String netType;
}
