/*
 * One floor: its display name, floor number and whether it is public, read from "is_public".
 */
package cn.aldevia.api.http.model.elevatorapi;

import com.google.gson.annotations.SerializedName;

public class ElevatorFloor {
    public String name;
    public int num;

    @SerializedName("is_public")
    public boolean isPublic;
}
