/*
 * Event holding only the id of the home to join, set by the constructor.
 */
package cn.aldevia.smarthome_v2_android.event;

/**
 * Posted when a scanned code asks to join a home.
 */
public class JoinHomeEvent {
    public String houseId;

    public JoinHomeEvent(String houseId) {
        this.houseId = houseId;
    }
}
