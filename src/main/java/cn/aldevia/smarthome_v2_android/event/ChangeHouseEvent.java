/*
 * Event holding one public flag, set by the constructor; listeners read it to decide what to
 * reload.
 */
package cn.aldevia.smarthome_v2_android.event;

/**
 * Posted when the current home changed; isHouseList: the home list changed too.
 */
public class ChangeHouseEvent {
    public boolean isHouseList;

    public ChangeHouseEvent(boolean isHouseList) {
        this.isHouseList = isHouseList;
    }
}
