/*
 * Mutable serializable bean for one home, holding its ids, names, timestamps kept as strings, its
 * creator, its version, and the lists of rooms and members. It has only getters and setters, with
 * no validation and no logic.
 */
package cn.aldevia.smarthome_v2_android.entity.home;

import cn.aldevia.smarthome_v2_android.entity.family.HomeUser;
import cn.aldevia.smarthome_v2_android.entity.room.SHRoom;
import java.io.Serializable;
import java.util.List;

/**
 * A home (family) of the user with its rooms and members.
 */
public class SHHome implements Serializable {

    /**
     * Fixed version id: a serialized SHHome is read back only by a class that declares the same
     * value.
     */
    private static final long serialVersionUID = 1L;
    private String id;
    private String name;
    private String fullName;
    private String createTime;
    private String updateTime;
    /**
     * The creator is kept as an int, unlike the home's own id, which is a string.
     */
    private int creator;
    private String version;
    /**
     * Serializing a home also serializes both lists, so the list class and its SHRoom and HomeUser
     * elements must be serializable too. Either list is null until it is set.
     */
    private List<SHRoom> rooms;
    private List<HomeUser> userList;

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

    public String getFullName() {
        return fullName;
    }

    public void setFullName(String fullName) {
        this.fullName = fullName;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public int getCreator() {
        return creator;
    }

    public void setCreator(int creator) {
        this.creator = creator;
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public List<SHRoom> getRooms() {
        return rooms;
    }

    public void setRooms(List<SHRoom> rooms) {
        this.rooms = rooms;
    }

    public List<HomeUser> getUserList() {
        return userList;
    }

    public void setUserList(List<HomeUser> userList) {
        this.userList = userList;
    }
}
