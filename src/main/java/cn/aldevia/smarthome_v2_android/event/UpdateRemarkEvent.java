/*
 * Event pairing a member's user id with the new remark text, both set by the constructor.
 */
package cn.aldevia.smarthome_v2_android.event;

/**
 * Posted when the remark of a home member changed.
 */
public class UpdateRemarkEvent {
    public String userId;
    public String remark;

    public UpdateRemarkEvent(String userId, String remark) {
        this.userId = userId;
        this.remark = remark;
    }
}
