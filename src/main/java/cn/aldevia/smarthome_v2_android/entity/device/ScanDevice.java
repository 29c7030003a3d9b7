/*
 * Serializable holder for a device being added. The constructor takes the found device and its
 * product, and the device id and install room and point are set later through setters; they stay
 * null until then. Serialization only succeeds if SHBaseDevice and ProductConfig can be serialized
 * too.
 */
package cn.aldevia.smarthome_v2_android.entity.device;

import cn.aldevia.smarthome_v2_android.configs.entities.ProductConfig;
import cn.aldevia.smarthome_v2_android.ui.device.model.SHBaseDevice;
import java.io.Serializable;

/**
 * Device being added: the found device, its product and where to install it.
 */
public class ScanDevice implements Serializable {

    private static final long serialVersionUID = 1L;
    /**
     * Holds the app-side SHBaseDevice, not the SDK device.
     */
    private SHBaseDevice XGDevice;
    private ProductConfig products;
    /**
     * Kept apart from the id inside XGDevice and set on its own.
     */
    private String deviceId;
    /**
     * Both install targets are null until set.
     */
    private String installRoomId;
    private String installDevicePointId;

    public ScanDevice(SHBaseDevice XGDevice, ProductConfig products) {
        this.XGDevice = XGDevice;
        this.products = products;
    }

    public SHBaseDevice getXGDevice() {
        return XGDevice;
    }

    public void setXGDevice(SHBaseDevice XGDevice) {
        this.XGDevice = XGDevice;
    }

    public ProductConfig getProducts() {
        return products;
    }

    public void setProducts(ProductConfig products) {
        this.products = products;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public String getInstallRoomId() {
        return installRoomId;
    }

    public void setInstallRoomId(String installRoomId) {
        this.installRoomId = installRoomId;
    }

    public String getInstallDevicePointId() {
        return installDevicePointId;
    }

    public void setInstallDevicePointId(String installDevicePointId) {
        this.installDevicePointId = installDevicePointId;
    }
}
