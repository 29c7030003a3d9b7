/*
 * Pairing id and key, nested under DeviceSubscribedInfo.pairing.
 */
package cn.aldevia.api.http.model.deviceapi;

public class DevicePairingInfo {
    public String id;
    public String key;
}
