/*
 * Request body that pairs an int opt code with the list of DevicePoint entries it applies to. The
 * constructor sets both fields.
 */
package cn.aldevia.api.http.model.houseapi.request;

import cn.aldevia.api.http.model.devicepointapi.DevicePoint;

import java.util.List;

public class RequestHouseModifyDevicePointInstallDevice {

    public int opt;
    public List<DevicePoint> devices;

    public RequestHouseModifyDevicePointInstallDevice(int opt, List<DevicePoint> devices) {
        this.opt = opt;
        this.devices = devices;
    }
}
