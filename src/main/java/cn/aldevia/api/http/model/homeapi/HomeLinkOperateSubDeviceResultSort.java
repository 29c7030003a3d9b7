/*
 * Groups the sub-devices of one operation into all, success and fail lists.
 */
package cn.aldevia.api.http.model.homeapi;

import java.util.List;

public class HomeLinkOperateSubDeviceResultSort {
    public List<HomeLinkOperateSubDevice> all;
    public List<HomeLinkOperateSubDevice> success;
    public List<HomeLinkOperateSubDevice> fail;
}
