/*
 * Holds the pairing info inside DeviceExtendSubscribedInfo.info.
 */
package cn.aldevia.api.http.model.deviceapi;

public class DeviceSubscribedInfo {

    public DevicePairingInfo pairing;
}
