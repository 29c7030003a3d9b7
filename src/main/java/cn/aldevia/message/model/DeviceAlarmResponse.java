/*
 * Mutable pair of one page of unread alarms and the server's total unread count, so a screen can
 * fill both the list and the badge from a single result.
 */
package cn.aldevia.message.model;

import java.util.List;

/**
 * One page of unread device alarms with the server's total unread count.
 */
public class DeviceAlarmResponse {
    public int count;
    public List<ParkMessage> list;

    public DeviceAlarmResponse(int count, List<ParkMessage> list) {
        this.count = count;
        this.list = list;
    }
}
