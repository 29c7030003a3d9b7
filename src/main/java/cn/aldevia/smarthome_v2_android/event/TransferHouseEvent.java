/*
 * Bare holder of the home and its new owner; only toName also has a getter.
 */
package cn.aldevia.smarthome_v2_android.event;

/**
 * Home transfer notification (parsed from the notify JSON).
 */
public class TransferHouseEvent {
    public String homeId;
    public String houseName;
    public String toId;
    public String toName;

    public String getToName() {
        return toName;
    }
}
