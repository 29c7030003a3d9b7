/*
 * Serializable room record holding ids, a display name, a background name and URL, a default flag,
 * and sets of zone and device ids. The two id sets belong to the room and are never replaced. The
 * setters clear and refill them, and the getters return the live sets, so a caller that mutates a
 * returned set changes the room directly.
 */
package cn.aldevia.smarthome_v2_android.entity.room;

import java.io.Serializable;
import java.util.Collection;
import java.util.HashSet;
import java.util.Set;

public class SHRoom implements Serializable {

    private String id;
    private String name;
    private String backgroundName;
    private String installRoomId;
    private boolean isDefault;

    private String backgroundUrl;

    /**
     * Both sets are created at construction; the setters and containsDeviceId rely on them never
     * being null.
     */
    private Set<String> zoneIds = new HashSet<>();
    private Set<String> deviceIds = new HashSet<>();

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean isDefault() {
        return isDefault;
    }

    public void setDefault(boolean aDefault) {
        isDefault = aDefault;
    }

    public String getBackgroundUrl() {
        return backgroundUrl;
    }

    public void setBackgroundUrl(String backgroundUrl) {
        this.backgroundUrl = backgroundUrl;
    }

    public Set<String> getZoneIds() {
        return zoneIds;
    }

    /**
     * A null argument just empties the set. Duplicates in the input collapse into one because the
     * target is a HashSet.
     */
    public void setZoneIds(Collection<String> zoneIds) {
        this.zoneIds.clear();
        if(zoneIds != null) {
            this.zoneIds.addAll(zoneIds);
        }
    }

    public Set<String> getDeviceIds() {
        return deviceIds;
    }

    /**
     * Same clear-then-copy rule as setZoneIds: null empties the set and the caller's collection is
     * not kept.
     */
    public void setDeviceIds(Collection<String> deviceIds) {
        this.deviceIds.clear();
        if(deviceIds != null) {
            this.deviceIds.addAll(deviceIds);
        }
    }

    public String getBackgroundName() {
        return backgroundName;
    }

    public void setBackgroundName(String backgroundName) {
        this.backgroundName = backgroundName;
    }

    public boolean containsDeviceId(String deviceId) {
        return deviceIds.contains(deviceId);
    }

    public String getInstallRoomId() {
        return installRoomId;
    }

    public void setInstallRoomId(String installRoomId) {
        this.installRoomId = installRoomId;
    }

}
