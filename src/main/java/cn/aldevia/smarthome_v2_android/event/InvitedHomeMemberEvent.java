/*
 * Event carrying the home id, home name and invite id from a scanned code, all in public fields
 * set by the constructor.
 */
package cn.aldevia.smarthome_v2_android.event;

/**
 * Posted when a scanned code invites this user into a home.
 */
public class InvitedHomeMemberEvent {
    public String homeId;
    public String homeName;
    public String inviteId;

    public InvitedHomeMemberEvent(String homeId, String homeName, String inviteId) {
        this.homeId = homeId;
        this.homeName = homeName;
        this.inviteId = inviteId;
    }
}
