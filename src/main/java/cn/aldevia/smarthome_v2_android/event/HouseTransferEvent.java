/*
 * Event holding the home id, home name, owner and transfer id read from a scanned code, all in
 * public fields set by the constructor.
 */
package cn.aldevia.smarthome_v2_android.event;

/**
 * Posted when a scanned code offers this user a home transfer.
 */
public class HouseTransferEvent {
    public String homeId;
    public String houseName;
    public String houseOwner;
    public String transferId;

    public HouseTransferEvent(String homeId, String houseName, String houseOwner, String transferId) {
        this.homeId = homeId;
        this.houseName = houseName;
        this.houseOwner = houseOwner;
        this.transferId = transferId;
    }
}
