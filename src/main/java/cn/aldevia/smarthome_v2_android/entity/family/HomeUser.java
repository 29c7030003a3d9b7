/*
 * Serializable record of one home member. role and houseRole are plain ints with no range check,
 * so any value from the source is kept as it is. isAdmin is the only logic.
 */
package cn.aldevia.smarthome_v2_android.entity.family;

import java.io.Serializable;

/**
 * Member of a home: user, contact, remark, role in the home (1 owner, 2 admin, 3 member) and identity in the house.
 */
public class HomeUser implements Serializable {

    private static final long serialVersionUID = 1L;
    private String userId;
    private String nickname;
    private String phone;
    private String email;
    private String avatar;
    private String remark;
    /**
     * Kept as text and never parsed here.
     */
    private String expireTime;
    /**
     * Defaults to 0 when unset, which isAdmin treats as not an admin.
     */
    private int role;
    /**
     * Separate from role; isAdmin ignores it.
     */
    private int houseRole;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getExpireTime() {
        return expireTime;
    }

    public void setExpireTime(String expireTime) {
        this.expireTime = expireTime;
    }

    public int getRole() {
        return role;
    }

    public void setRole(int role) {
        this.role = role;
    }

    public int getHouseRole() {
        return houseRole;
    }

    public void setHouseRole(int houseRole) {
        this.houseRole = houseRole;
    }

    /** Owner and admins manage the home. */
    public boolean isAdmin() {
        // Role 1 or 2 gives true; 3, 0 or any other value gives false.
        return role == 1 || role == 2;
    }

}
