/*
 * Plain data holder for one certification, filled through its setters. The list screens read back
 * its id, status, house id, user id, full house name and rejection reason.
 */
package cn.aldevia.mine.house.model;

/**
 * One house certification application of the user, with the local status: 0 waiting for review, 1
 * passed, 2 not passed or left the house, 3 cancelled by the user.
 */
public class HouseIdentify {

    private String id;
    /**
     * Defaults to 0 until it is set. Because 0 means waiting for review, an object whose status
     * was never filled looks like a pending application.
     */
    private int status;
    private String phone;
    private String certificateId;
    /**
     * Kept as text, unlike the integer codes used by IdentityType.
     */
    private String certificateType;
    private String projectId;
    private String houseId;
    private String userId;
    private String username;
    private String houseFullName;
    /**
     * Stays null until it is set, like every other text field here.
     */
    private String unpassReason;
    /**
     * Both timestamps are kept as received, as unparsed text.
     */
    private String createTime;
    private String updateTime;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setCertificateId(String certificateId) {
        this.certificateId = certificateId;
    }

    public void setCertificateType(String certificateType) {
        this.certificateType = certificateType;
    }

    public void setProjectId(String projectId) {
        this.projectId = projectId;
    }

    public String getHouseId() {
        return houseId;
    }

    public void setHouseId(String houseId) {
        this.houseId = houseId;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getHouseFullName() {
        return houseFullName;
    }

    public void setHouseFullName(String houseFullName) {
        this.houseFullName = houseFullName;
    }

    public String getUnpassReason() {
        return unpassReason;
    }

    public void setUnpassReason(String unpassReason) {
        this.unpassReason = unpassReason;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }
}
