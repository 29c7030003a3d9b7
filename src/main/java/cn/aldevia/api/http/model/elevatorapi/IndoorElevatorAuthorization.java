/*
 * Holds an indoor elevator authorization: person, project, a String device id, and three floor
 * lists.
 */
package cn.aldevia.api.http.model.elevatorapi;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class IndoorElevatorAuthorization {
    public String id;
    @SerializedName("person_id")
    public String personId;
    @SerializedName("project_id")
    public String projectId;
    @SerializedName("device_id")
    public String deviceId;
    /**
     * Three separate Integer lists; nothing here keeps authFloors equal to the public and normal
     * lists combined.
     */
    @SerializedName("auth_floors")
    public List<Integer> authFloors;
    @SerializedName("auth_public_floors")
    public List<Integer> authPublicFloors;
    @SerializedName("auth_normal_floors")
    public List<Integer> authNormalFloors;
}
