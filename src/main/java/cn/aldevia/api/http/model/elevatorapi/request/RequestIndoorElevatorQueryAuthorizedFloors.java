/*
 * Request body naming the project, person and device whose authorized floors are asked for.
 */
package cn.aldevia.api.http.model.elevatorapi.request;

public class RequestIndoorElevatorQueryAuthorizedFloors{
    /** project_id */
    public String project_id;
    /** person_id 即userid */
    public String person_id;
    /** device_id */
    public int device_id;
}
