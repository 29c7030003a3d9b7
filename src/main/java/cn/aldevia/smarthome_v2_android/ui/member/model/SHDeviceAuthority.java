/*
 * Holds one device id with an authority string and an optional sub role. It is Serializable, so a
 * list of these can travel as the device rights of an invite.
 */
package cn.aldevia.smarthome_v2_android.ui.member.model;

import java.io.Serializable;

/**
 * Right of a member on a device: device id, authority ("RW", "R", "HID") and sub role.
 */
public class SHDeviceAuthority implements Serializable {

    private static final long serialVersionUID = 1L;
    private String id;
    private String authority;
    /**
     * Boxed and not set by the constructor, so it stays null until setSubRole is called. Unboxing
     * it to int before then throws NullPointerException.
     */
    private Integer subRole;

    public SHDeviceAuthority(String id, String authority) {
        this.id = id;
        this.authority = authority;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getAuthority() {
        return authority;
    }

    public void setAuthority(String authority) {
        this.authority = authority;
    }

    public Integer getSubRole() {
        return subRole;
    }

    public void setSubRole(Integer subRole) {
        this.subRole = subRole;
    }
}
