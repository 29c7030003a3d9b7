/*
 * Online flag for one id; absent keys read as 0 and false.
 */
package cn.aldevia.api.http.model.deviceapi;

public class DeviceOnlineStatus {

    public int id;
    public boolean online;
}
