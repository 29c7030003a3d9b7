/*
 * Time range for a snapshot query; nothing checks that begin is at most end.
 */
package cn.aldevia.api.http.model.deviceapi;

public class DeviceSnapshotQueryDate {
    /**
     * 开始时间戳
     */
    public long begin;
    /**
     * 结束时间戳
     */
    public long end;
}
