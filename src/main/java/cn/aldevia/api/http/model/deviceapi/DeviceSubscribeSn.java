/*
 * Identifies one device by mac, pid, sn and numeric id.
 */
package cn.aldevia.api.http.model.deviceapi;

public class DeviceSubscribeSn {
    public String mac;
    public String pid;
    public String sn;
    public int id;
}
