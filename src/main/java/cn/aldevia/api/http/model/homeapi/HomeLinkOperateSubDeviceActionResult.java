/*
 * Splits a sub-device operation outcome into add and delete groups.
 */
package cn.aldevia.api.http.model.homeapi;

public class HomeLinkOperateSubDeviceActionResult {
    public HomeLinkOperateSubDeviceResultSort add;
    public HomeLinkOperateSubDeviceResultSort delete;
}
