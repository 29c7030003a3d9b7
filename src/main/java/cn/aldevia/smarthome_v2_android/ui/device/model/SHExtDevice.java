/*
 * Pairs a device id and product id of this app with the device id, product id and name used for it
 * elsewhere. All five are plain strings with no checks.
 */
package cn.aldevia.smarthome_v2_android.ui.device.model;

import java.io.Serializable;

/**
 * Device of an outside platform linked to a device of this app.
 */
public class SHExtDevice implements Serializable {

    private static final long serialVersionUID = 1L;
    private String deviceId;
    private String productId;
    /**
     * Set separately from deviceId, so nothing here keeps the pair in step.
     */
    private String extDeviceId;
    private String extProductId;
    /**
     * Only the outside side has a name field.
     */
    private String extDeviceName;

    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public String getProductId() {
        return productId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public String getExtDeviceId() {
        return extDeviceId;
    }

    public void setExtDeviceId(String extDeviceId) {
        this.extDeviceId = extDeviceId;
    }

    public String getExtProductId() {
        return extProductId;
    }

    public void setExtProductId(String extProductId) {
        this.extProductId = extProductId;
    }

    public String getExtDeviceName() {
        return extDeviceName;
    }

    public void setExtDeviceName(String extDeviceName) {
        this.extDeviceName = extDeviceName;
    }
}
