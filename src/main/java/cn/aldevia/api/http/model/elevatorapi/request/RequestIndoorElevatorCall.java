/*
 * Request body for an indoor elevator call, holding the target floor, the current floor, the
 * project, person and device ids, and a call type as plain public fields.
 */
package cn.aldevia.api.http.model.elevatorapi.request;

public class RequestIndoorElevatorCall {
    /** 请求呼梯目标楼层 */
    public int floor_num;
    /** 当前楼层 */
    public int current_floor_num;
    /** project_id */
    public String project_id;
    /** person_id 即userid */
    public String person_id;
    /** device_id */
    public int device_id;
    /** 呼梯事件 */
    public int call_type;
}
