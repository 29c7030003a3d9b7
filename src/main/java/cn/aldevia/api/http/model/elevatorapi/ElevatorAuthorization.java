/*
 * Holds one person's elevator authorization: the person, project and device, who granted it and
 * their type, the person type, auth mode, validity window and authorized normal floors.
 */
package cn.aldevia.api.http.model.elevatorapi;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ElevatorAuthorization {
    public String id;
    @SerializedName("person_id")
    public String personId;
    @SerializedName("project_id")
    public String projectId;
    @SerializedName("device_id")
    public int deviceId;
    @SerializedName("authorized_man_id")
    public String authorizedManId;
    @SerializedName("authorized_man_name")
    public String authorizedManName;
    @SerializedName("authorized_man_type")
    public int authorizedManType;
    @SerializedName("person_type")
    public int personType;
    @SerializedName("auth_mode")
    public int authMode;
    /**
     * Primitive longs, so an absent effective or expire time reads as 0 rather than null.
     */
    @SerializedName("effective_time")
    public long effectiveTime;
    @SerializedName("expire_time")
    public long expireTime;
    /**
     * Integer floor numbers; a non-numeric entry makes the whole parse fail.
     */
    @SerializedName("auth_normal_floors")
    public List<Integer> authNormalFloors;
}
