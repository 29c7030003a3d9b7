package cn.aldevia.api.http.model.smartaccessapi.response;

import cn.aldevia.api.http.model.BaseStatusResponse;
import cn.aldevia.api.http.model.smartaccessapi.SmartAccessApplyVisitorAppointment;

/**
 * 申请访客预约
 */

public class ResponseSmartAccessApplyVisitorAppointment extends BaseStatusResponse<SmartAccessApplyVisitorAppointment>
{
}
