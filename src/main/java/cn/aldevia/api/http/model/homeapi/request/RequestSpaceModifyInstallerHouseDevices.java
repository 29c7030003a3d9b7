/*
 * Gson request body pairing an integer opt code with SpaceDevicePoint entries under devices.
 */
package cn.aldevia.api.http.model.homeapi.request;

import cn.aldevia.api.http.model.homeapi.SpaceDevicePoint;

import java.util.List;

public class RequestSpaceModifyInstallerHouseDevices {
    public int opt;
    public List<SpaceDevicePoint> devices;
}
