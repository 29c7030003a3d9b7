/*
 * Bare holder of the home, the new admin and the previous admin; alreadyRefreshHome stays false
 * until it is set.
 */
package cn.aldevia.smarthome_v2_android.event;

/**
 * Admin right transfer notification (parsed from the notify JSON).
 */
public class TransferAdminEvent {
    public String homeId;
    public String homeName;
    public String userId;
    public String userName;
    public String fromId;
    public String fromName;
    public boolean alreadyRefreshHome;
}
